/*
 * Binds SkuDetail rows into a RecyclerView list whose updates are diffed by product id, and leaves
 * the tap action to subclasses through onClick. At most one row is marked selected. The adapter
 * keeps that row's position, and on a tap while isSelectable it redraws the old row and the new
 * one. onBindViewHolder then sets each view's selected state by comparing its position with the
 * stored one.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.inventory.SkuDetail
import com.kotlin.trivialdrive.R

/**
 * Rows of products (title, price, description); a tap calls onClick with the row's product and,
 * when isSelectable, marks that row selected.
 */
abstract class SkuListAdapter : ListAdapter<SkuDetail, SkuListAdapter.SkuViewHolder>(DIFF) {

  var isSelectable = false
  /**
   * Starts as NO_POSITION, so no bound row matches it until the first tap while isSelectable.
   */
  private var selectedPosition = RecyclerView.NO_POSITION

  abstract fun onClick(item: SkuDetail)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    SkuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sku_details_row, parent, false))

  override fun onBindViewHolder(holder: SkuViewHolder, position: Int) {
    val item = getItem(position)
    holder.title.text = item.title
    holder.price.text = item.price
    holder.description.text = item.description
    holder.itemView.isSelected = position == selectedPosition
    holder.itemView.setOnClickListener {
      if (isSelectable) {
        notifyItemChanged(selectedPosition)
        // The position is read at tap time rather than taken from the bound position, since rows
        // can move after binding and the listener would otherwise keep a stale index.
        selectedPosition = holder.adapterPosition
        notifyItemChanged(selectedPosition)
      }
      onClick(item)
    }
  }

  class SkuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.sku_title)
    val price: TextView = view.findViewById(R.id.sku_price)
    val description: TextView = view.findViewById(R.id.sku_description)
  }

  private object DIFF : DiffUtil.ItemCallback<SkuDetail>() {
    override fun areItemsTheSame(oldItem: SkuDetail, newItem: SkuDetail) = oldItem.sku == newItem.sku
    override fun areContentsTheSame(oldItem: SkuDetail, newItem: SkuDetail) = oldItem == newItem
  }
}
