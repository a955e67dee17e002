package viewmodels

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.inventory.GoldStatus
import app.inventory.RemoveAds
import app.inventory.SkuDetail
import billing.BillingRepository

/**
 * What the purchase screens and the main menu see of billing: the two product lists, the purchase
 * flow and the stored entitlements.
 */
class BillingViewModel(application: Application) : AndroidViewModel(application) {

  /**
   * Connects as soon as the view model is made, so product lists and owned purchases load before a
   * screen asks.
   */
  private val repository = BillingRepository(application).apply { startConnection() }

  val inappSkus: LiveData<List<SkuDetail>> = repository.inappSkus
  val subsSkus: LiveData<List<SkuDetail>> = repository.subsSkus
  val removeAdsLiveData: LiveData<RemoveAds> = repository.removeAds
  val goldStatusLiveData: LiveData<GoldStatus> = repository.goldStatus

  fun launchPurchaseFlow(activity: Activity, skuDetail: SkuDetail) = repository.launchPurchaseFlow(activity, skuDetail)

  override fun onCleared() {
    // Pairs with startConnection above, so the connection lasts exactly as long as this view
    // model.
    repository.endConnection()
  }
}
