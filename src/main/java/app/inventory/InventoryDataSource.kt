package app.inventory

import androidx.lifecycle.LiveData

/**
 * What the app keeps of its purchases: one row each of gold status, gas tank and remove ads.
 */
interface InventoryDataSource {

  /** Stores each item through its own insert; InventoryDao runs this inside one transaction. */
  fun insertItems(vararg items: InventoryItem) {
    // No items writes nothing. An InventoryItem of any other type matches no branch and is
    // skipped.
    items.forEach {
      when (it) {
        is GoldStatus -> insertGoldStatus(it)
        is GasTank -> insertGasTank(it)
        is RemoveAds -> insertRemoveAds(it)
      }
    }
  }

  fun insertGasTank(gasTank: GasTank)

  fun insertRemoveAds(removeAds: RemoveAds)

  fun insertGoldStatus(goldStatus: GoldStatus)

  /**
   * Replaces the stored level. It adds no row.
   */
  fun updateGasTank(gasTank: GasTank)

  fun getGoldStatus(): LiveData<GoldStatus>

  fun getGasTank(): LiveData<GasTank>

  fun getRemoveAds(): LiveData<RemoveAds>
}
