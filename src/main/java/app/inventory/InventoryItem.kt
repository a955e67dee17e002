package app.inventory

/** An entitlement row; each table holds one row, under id 1. */
interface InventoryItem

/** The subscription's entitlement (table gold_status). */
class GoldStatus(val entitled: Boolean) : InventoryItem {
  /**
   * Fixed at 1, so every write of this item targets the same primary key.
   */
  var id: Int = 1
}

/** Table gas_tank. */
class GasTank(val level: Int) : InventoryItem {
  /**
   * Same fixed key as the other items.
   */
  var id: Int = 1
}

/** The in-app product's entitlement (table remove_ads). */
class RemoveAds(val entitled: Boolean) : InventoryItem {
  /**
   * Same fixed key as the other items.
   */
  var id: Int = 1
}
