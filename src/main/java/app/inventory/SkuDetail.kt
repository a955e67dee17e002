package app.inventory

/** One product as a row shows it, with the id and type that the purchase flow needs. */
data class SkuDetail(
  val sku: String,
  val type: String,
  val title: String,
  val price: String,
  val description: String
)
