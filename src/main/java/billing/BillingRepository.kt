/*
 * The constructor creates the client, but nothing connects until startConnection is called. After
 * setup reports OK, the repository queries product details into inappSkus and subsSkus and replays
 * owned purchases through handlePurchases, the same path onPurchasesUpdated takes for new ones.
 * Entitlements are written on Room's query executor and reach observers through removeAds and
 * goldStatus, which come from the DAO's LiveData getters.
 */
package billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.inventory.GoldStatus
import app.inventory.InventoryDatabase
import app.inventory.InventoryItem
import app.inventory.RemoveAds
import app.inventory.SkuDetail
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import common.Strings
import store.PurchaseHelper

/**
 * Talks to the billing client: lists the in-app product (purchase_sku) and the subscription
 * (subscription_sku), launches purchase flows, and keeps what was bought in PurchaseHelper and,
 * as entitlements, in the Room store (remove ads for the in-app product, gold status for the
 * subscription).
 */
class BillingRepository(application: Application) : BillingClient.BillingClientStateListener,
  BillingClient.PurchasesUpdatedListener {

  private val inappSku = application.getString(Strings.purchase_sku)
  private val subsSku = application.getString(Strings.subscription_sku)
  private val database = InventoryDatabase.getInstance(application)
  private val inventoryDao = database.inventoryDao()
  private val billingClient = BillingClient(application, this)

  val inappSkus = MutableLiveData<List<SkuDetail>>()
  val subsSkus = MutableLiveData<List<SkuDetail>>()
  val removeAds: LiveData<RemoveAds> = inventoryDao.getRemoveAds()
  val goldStatus: LiveData<GoldStatus> = inventoryDao.getGoldStatus()

  fun startConnection() = billingClient.startConnection(this)

  fun endConnection() = billingClient.endConnection()

  override fun onBillingSetupFinished(responseCode: Int) {
    // Any other code stores nothing and leaves both lists unset, so their observers get no value
    // from this setup.
    if (responseCode != BillingResponseCode.OK) return
    querySkuDetails(SkuType.INAPP, inappSku, inappSkus)
    querySkuDetails(SkuType.SUBS, subsSku, subsSkus)
    handlePurchases(billingClient.queryPurchases(SkuType.INAPP) + billingClient.queryPurchases(SkuType.SUBS))
  }

  override fun onBillingServiceDisconnected() {
  }

  private fun querySkuDetails(skuType: String, sku: String, target: MutableLiveData<List<SkuDetail>>) {
    billingClient.querySkuDetailsAsync(skuType, listOf(sku)) { responseCode, list ->
      if (responseCode == BillingResponseCode.OK) {
        // A failed query keeps the previous list. value is set directly, which LiveData only
        // accepts on the main thread.
        target.value = list.map { SkuDetail(it.sku, it.type, it.title, it.price, it.description) }
      }
    }
  }

  fun launchPurchaseFlow(activity: Activity, skuDetail: SkuDetail) {
    billingClient.launchBillingFlow(activity, skuDetail.sku)
  }

  override fun onPurchasesUpdated(responseCode: Int, purchases: List<BillingClient.Purchase>?) {
    if (responseCode == BillingResponseCode.OK && purchases != null) handlePurchases(purchases)
  }

  private fun handlePurchases(purchases: List<BillingClient.Purchase>) {
    // Every purchase is recorded in PurchaseHelper, including one whose sku matches neither
    // product. Only the two known skus become entitlement rows: a list of the in-app sku plus an
    // unknown one yields just RemoveAds(true).
    val items = purchases.mapNotNull {
      PurchaseHelper.recordPurchase(it.sku)
      when (it.sku) {
        inappSku -> RemoveAds(true)
        subsSku -> GoldStatus(true)
        else -> null
      }
    }
    if (items.isNotEmpty()) {
      // The insert runs on Room's query executor and not on the calling thread, since Room rejects
      // database work on the main thread by default.
      database.queryExecutor.execute { inventoryDao.insertItems(*items.toTypedArray<InventoryItem>()) }
    }
  }
}
