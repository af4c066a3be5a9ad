/*
 * Builds a vertical block for one cart line's add-ons: a title that is hidden when empty, above a
 * RecyclerView with one row per add-on. Every row's + and − buttons go through change. change
 * rewrites the add-on's quantity string in place and reports the new value, the add-on's unique_id
 * and the row position to UpdateSubItemQuantity. It then removes the row or redraws it. The
 * adapter and change share one list, and when the caller passed a list it is that same ArrayList.
 */
package com.vellerel.myKitchen.adapter.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellerel.myKitchen.databinding.LayoutCartSubItemViewBinding
import com.vellerel.myKitchen.databinding.LayoutCartSubItemsBinding
import com.vellerel.myKitchen.interfaces.UpdateSubItemQuantity
import com.vellerel.myKitchen.model.fetchCartModel.CartSubItemList

/**
 * The add-ons of a cart line, each with its price and its own + and −; − at 1 sends 0, which
 * removes the add-on. In send-to-kitchen mode the buttons are hidden.
 */
class CartSubItemWidget(context: Context, subItemList: ArrayList<CartSubItemList>?, title: String, updateSubItemQuantity: UpdateSubItemQuantity, isFromSendToKitchen: Boolean) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        // A null list becomes an empty one, which gives an adapter with no rows. A non-null list
        // is not copied, so a removeAt in change also shrinks the caller's ArrayList.
        val list = subItemList ?: arrayListOf()
        // Passing true attaches the inflated view to this LinearLayout at once, so the result is
        // not added again.
        val view = LayoutCartSubItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        view.cartSubItemTitle.text = title
        view.cartSubItemTitle.visibility = if (title.isEmpty()) GONE else VISIBLE
        view.cartSubItemRecyclerView.layoutManager = LinearLayoutManager(context)
        view.cartSubItemRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = list.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object :
                RecyclerView.ViewHolder(LayoutCartSubItemsBinding.inflate(LayoutInflater.from(context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The holder stores no binding, so each bind looks the row's views up again from
                // itemView.
                val row = LayoutCartSubItemsBinding.bind(holder.itemView)
                val sub = list[position]
                row.subItemBaseName.text = sub.item_name
                row.subItemBasePrice.text = "£${sub.price}"
                row.quantityTxt.text = sub.quantity
                // Both buttons share one visibility value, so in send-to-kitchen mode both are
                // hidden together.
                row.btnRemoveQuantity.visibility = if (isFromSendToKitchen) GONE else VISIBLE
                row.cartAddQuantity.visibility = row.btnRemoveQuantity.visibility
                // holder.adapterPosition is read at click time rather than captured at bind time,
                // so it stays correct after earlier rows have been removed.
                row.cartAddQuantity.setOnClickListener { change(sub, 1, holder.adapterPosition) }
                row.btnRemoveQuantity.setOnClickListener { change(sub, -1, holder.adapterPosition) }
            }

            fun change(sub: CartSubItemList, step: Int, position: Int) {
                // A null or unparsable quantity counts as 1. For example, "3" with −1 gives 2, "x"
                // with +1 gives 2, and null with −1 gives 0, which is then removed.
                val quantity = (sub.quantity?.toIntOrNull() ?: 1) + step
                sub.quantity = quantity.toString()
                updateSubItemQuantity.onClickQuantityListener(sub.unique_id, quantity.toString(), position)
                // The row leaves the list before notifyItemRemoved, so getItemCount already
                // matches the adapter's new size when RecyclerView asks for it.
                if (quantity < 1) {
                    list.removeAt(position)
                    notifyItemRemoved(position)
                } else notifyItemChanged(position)
            }
        }
    }
}
