/*
 * Shows two lists of purchasable items, in-app products and subscriptions, each in its own
 * RecyclerView driven by a SkuListAdapter. A click on any row in either list goes through
 * startPurchaseFlow to BillingViewModel.launchPurchaseFlow. onCreateView inflates the layout, then
 * onViewCreated binds the adapters and assigns the lateinit billingViewModel. It then observes the
 * view model's inappSkus and subsSkus, so each new list from either one replaces the matching
 * adapter's contents.
 */
package com.kotlin.trivialdrive

import adapters.SkuListAdapter
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inventory.SkuDetail
import viewmodels.BillingViewModel

/**
 * Make a purchase by selecting from the lists of available in-app products and subscriptions.
 * User can trigger the flow by selecting one of the subscription or inapp purchases.
 */
class MakePurchaseFragment : Fragment() {

  private val tag = "ZDNPLX MakePurchase"

  private lateinit var billingViewModel: BillingViewModel

  /** Cache this fragment's views.  Note that you must manage the life-cycle of
   * the cache yourself.
   */
  val viewCache = mutableMapOf<Int, View>()

  /** Initialize recycler adapters and bind them to respective lists.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Log.d(tag, "onViewCreated")

    // Clicks are handled only after the adapter is bound and the view model is assigned later in
    // this method, so startPurchaseFlow never sees an uninitialised billingViewModel.
    val inappSkuDetailListAdapter = object : SkuListAdapter() {
      override fun onClick(item: SkuDetail) {
        startPurchaseFlow(view, item) }
    }

    val subSkuDetailListAdapter = object : SkuListAdapter() {
      override fun onClick(item: SkuDetail) {
        startPurchaseFlow(view, item)
      }
    }

    val inapp_recyclerView = view.findViewById<RecyclerView>(R.id.inapp_inventory)
    setupRecyclerView(inapp_recyclerView, inappSkuDetailListAdapter)

    val subs_recyclerView = view.findViewById<RecyclerView>(R.id.subs_inventory)
    setupRecyclerView(subs_recyclerView, subSkuDetailListAdapter)

    // The fragment is the owner, so the view model is scoped to this fragment and observers stop
    // when its lifecycle ends.
    billingViewModel = ViewModelProviders.of(this).get(BillingViewModel::class.java)
    // Always subscribe to data inside onViewCreated
    billingViewModel.inappSkus.observe(this,
      Observer<List<SkuDetail>?> { list -> list?.let { submitInappList(inappSkuDetailListAdapter, it)} })

    // A null emission is ignored, so the adapter keeps showing its previous list.
    billingViewModel.subsSkus.observe(this,
      Observer<List<SkuDetail>?> { list -> list?.let { submitSubsList(subSkuDetailListAdapter, it)} })
  }

  private fun setupRecyclerView(view: RecyclerView, adapter: SkuListAdapter) {
    view.layoutManager = LinearLayoutManager(requireContext())
    view.adapter = adapter
  }

  private fun startPurchaseFlow(view: View, skuDetail: SkuDetail) {
    // Needs the fragment to be attached; a null activity makes this cast throw.
    billingViewModel.launchPurchaseFlow(activity as Activity, skuDetail)
    Log.d(tag, "starting purchase flow for SkuDetail:\n $skuDetail")
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    Log.d(tag, "onCreateView")
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_make_purchase, container, false)
  }

  private fun submitInappList(adapter: SkuListAdapter, list: List<SkuDetail>) {
    adapter.submitList(list)
  }

  private fun submitSubsList(adapter: SkuListAdapter, list: List<SkuDetail>) {
    adapter.submitList(list)
  }

  fun clearViews() = viewCache.clear()

  override fun onDestroyView() {
    super.onDestroyView()
    // Runs after the view hierarchy is torn down, so cached views don't outlive it.
    clearViews()
  }
}
