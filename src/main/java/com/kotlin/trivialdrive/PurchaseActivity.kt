package com.kotlin.trivialdrive

import adapters.SkuListAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inventory.SkuDetail
import viewmodels.BillingViewModel

/**
 * Duplicate the workflow of MakePurchaseFragment.
 *
 * Make a purchase by selecting from the lists of available in-app products and subscriptions.
 * User can trigger the flow by selecting one of the subscription or inapp purchases.
 */
class PurchaseActivity : AppCompatActivity() {

  private val tag = "ZDNPLX MakePurchase"

  private lateinit var billingViewModel: BillingViewModel

  /** Cache this activity's views.  Note that you must manage the life-cycle of
   * the cache yourself.
   */
  val viewCache = mutableMapOf<Int, View>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_purchase)
    // Four bullet-prefixed lines, each ending in a newline, so the default text ends with a
    // trailing newline.
    val promoLine = getString(R.string.promo_bullet) + getString(R.string.promo_line_1) + "\n" +
      getString(R.string.promo_bullet) + getString(R.string.promo_line_2) + "\n" +
      getString(R.string.promo_bullet) + getString(R.string.promo_line_3) + "\n" +
      getString(R.string.promo_bullet) + getString(R.string.promo_line_4) + "\n"
    var promoText = promoLine
    // Fall back to the default promo text when no PROMO_TEXT extra is given
    intent.extras?.apply { getString("PROMO_TEXT")?.let { promoText = it } }

    (findCachedViewById(R.id.promo_text) as TextView).apply { text = promoText }

    // Only the in-app list is marked selectable; the subscription adapter keeps its default.
    val inappSkuDetailListAdapter = object : SkuListAdapter() {
      override fun onClick(item: SkuDetail) {
        startPurchaseFlow(item) }
      }.apply { isSelectable = true }

    val subSkuDetailListAdapter = object : SkuListAdapter() {
      override fun onClick(item: SkuDetail) {
        startPurchaseFlow(item)
      }
    }

    // The layout must contain this id, since a null lookup makes the cast throw.
    val inapp_recyclerView = findCachedViewById(R.id.inapp_inventory) as RecyclerView
    setupRecyclerView(inapp_recyclerView, inappSkuDetailListAdapter)

    val subs_recyclerView = findCachedViewById(R.id.subs_inventory) as RecyclerView
    setupRecyclerView(subs_recyclerView, subSkuDetailListAdapter)

    // ViewModelProvider(this) scopes the view model to this activity, so it is kept across
    // configuration changes.
    billingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
    // A null list is ignored, so the adapter keeps its last submitted list.
    billingViewModel.inappSkus.observe(this,
      Observer<List<SkuDetail>?> { list ->
        list?.let { submitInappList(inappSkuDetailListAdapter, it)}
      }
    )

    billingViewModel.subsSkus.observe(this,
      Observer<List<SkuDetail>?> { list ->
        list?.let { submitSubsList(subSkuDetailListAdapter, it)}
      }
    )
  }

  private fun setupRecyclerView(view: RecyclerView, adapter: SkuListAdapter) {
    view.layoutManager = LinearLayoutManager(this)
    view.adapter = adapter
  }

  private fun startPurchaseFlow(skuDetail: SkuDetail) {
    // This activity is passed as the host for the purchase flow.
    billingViewModel.launchPurchaseFlow(this, skuDetail)
    Log.d(tag, "starting purchase flow for SkuDetail:\n $skuDetail")
  }

  private fun submitInappList(adapter: SkuListAdapter, list: List<SkuDetail>) {
    adapter.submitList(list)
  }

  private fun submitSubsList(adapter: SkuListAdapter, list: List<SkuDetail>) {
    adapter.submitList(list)
  }

  /** Look up a view by id, remembering it in [viewCache]. */
  fun findCachedViewById(id: Int): View? {
    // Only views that were found are cached, so a missing id is looked up again on every call.
    var view = viewCache[id]
    if (view == null) {
      view = findViewById(id)
      if (view != null) {
        viewCache[id] = view
      }
    }
    return view
  }

  fun cancelAction(v: View) {
    // Leaves the screen the same way the back button does.
    onBackPressed()
  }

  companion object
}
