/*
 * Shows each cart entry as a data-bound row. The plus, minus and delete buttons change the shown
 * quantity and the row's model, then report the change through UpdateQuantityListener or
 * RemoveSingleCartItemListener. Rows with sub-items get a CartSubItemWidget, which reports
 * quantity clicks back to this adapter as an UpdateSubItemQuantity, and the adapter passes them to
 * updateSubItemQuantityViewListener. When isFromSendToKitchen is set, every row hides its editing
 * buttons.
 */
package com.vellerel.myKitchen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.vellerel.myKitchen.BR
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.adapter.widget.CartSubItemWidget
import com.vellerel.myKitchen.databinding.LayoutCartItemDataViewBinding
import com.vellerel.myKitchen.interfaces.UpdateSubItemQuantity
import com.vellerel.myKitchen.interfaces.UpdateSubItemQuantityViewListener
import com.vellerel.myKitchen.model.fetchCartModel.CartItemList

class CartAdapter(
    val context: Context,
    var cartList: ArrayList<CartItemList>?,
    private val updateQuantityListener: UpdateQuantityListener,
    private val removeSingleCartItemListener: RemoveSingleCartItemListener,
    private val updateSubItemQuantityViewListener: UpdateSubItemQuantityViewListener,
    private val isFromSendToKitchen: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), UpdateSubItemQuantity {

    /**
     * Shared scratch reference, overwritten by every onCreateViewHolder and onBindViewHolder, so
     * it only ever points at the row touched last; each CartViewHolder keeps its own binding.
     */
    private lateinit var layoutCartItemDataViewBinding: LayoutCartItemDataViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned row itself.
        layoutCartItemDataViewBinding = DataBindingUtil.inflate<LayoutCartItemDataViewBinding>(
            LayoutInflater.from(context), R.layout.layout_cart_item_data_view, parent, false
        )
        return CartViewHolder(layoutCartItemDataViewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row being bound, not the last one created; a rebind replaces its sub-item widget.
        layoutCartItemDataViewBinding = LayoutCartItemDataViewBinding.bind(holder.itemView)!!
        // Rows are recycled, so without clearing, a reused row would keep the previous entry's
        // sub-item widget and stack a new one on top.
        layoutCartItemDataViewBinding.llCartSubItem.removeAllViews()
        // getOrNull yields null for a null list or an out-of-range position, and the holder then
        // binds a null model.
        val cartItemList : CartItemList? = cartList?.getOrNull(position)
        (holder as CartViewHolder).bind(
            cartItemList, updateQuantityListener, position, cartList, removeSingleCartItemListener, context, isFromSendToKitchen)
        // A sub-item widget is added only when the list exists; passing this routes its quantity
        // clicks to onClickQuantityListener.
        if(cartItemList?.subItemList != null){
            layoutCartItemDataViewBinding.llCartSubItem.addView(
                CartSubItemWidget(context, cartItemList.subItemList, "", this, isFromSendToKitchen)
            )
        }
        // The flag is fixed for the adapter's lifetime, so every row it binds gets the same
        // visibility.
        if(isFromSendToKitchen) {
            layoutCartItemDataViewBinding.btnRemoveQuantity.visibility = View.GONE
            layoutCartItemDataViewBinding.cartAddQuantity.visibility = View.GONE
            layoutCartItemDataViewBinding.deleteItem.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return this.cartList?.size?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Sub-item quantity changes are forwarded unchanged, with the widget's own id, quantity and
     * position.
     */
    override fun onClickQuantityListener(unique_id: String?, quantity: String, position: Int) {
        updateSubItemQuantityViewListener.updateQuantityViewListener(unique_id, quantity, position)
    }

    fun updateCart() {

    }

    class CartViewHolder(
        private var layoutCartItemDataViewBinding: LayoutCartItemDataViewBinding) : RecyclerView.ViewHolder(layoutCartItemDataViewBinding.root) {
        fun bind(
            cartItemList: CartItemList?,
            updateQuantityListener: UpdateQuantityListener,
            position: Int,
            cartList: ArrayList<CartItemList>?,
            removeSingleCartItemListener: RemoveSingleCartItemListener,
            context: Context,
            isFromSendToKitchen: Boolean,
        ) {
            // Pending bindings run at once so quantityTxt already holds the model's quantity
            // before a click handler reads it.
            layoutCartItemDataViewBinding.setVariable(BR.cartModel, cartItemList)
            layoutCartItemDataViewBinding.executePendingBindings()
            // Listeners are replaced on each bind, so they capture the current position and model,
            // not those of the row's earlier use.
            layoutCartItemDataViewBinding.cartAddQuantity.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    // The count comes from the displayed text, not the model; for example, "3"
                    // becomes 4, and "4" is written to the text and the model, then reported. Text
                    // that is not an integer makes toInt throw.
                    val quantity = layoutCartItemDataViewBinding.quantityTxt.text.toString().toInt()+1
                    layoutCartItemDataViewBinding.quantityTxt.text = quantity.toString()
                    cartItemList?.quantity = quantity.toString()
                    // The id is looked up again by the bound position and may be null.
                    updateQuantityListener.onClickQuantityListener(cartList?.getOrNull(position)?.unique_id, quantity.toString(), position)
                }
            })

            layoutCartItemDataViewBinding.btnRemoveQuantity.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    val quantity = layoutCartItemDataViewBinding.quantityTxt.text.toString().toInt()-1
                    // Going from "1" to 0 removes the entry instead, leaving the text and model as
                    // they were. From "3", the row shows and reports 2.
                    if(quantity == 0) {
                        removeSingleCartItemListener.deleteSingleItemListener(cartList?.getOrNull(position)?.unique_id, position)
                    } else {
                        layoutCartItemDataViewBinding.quantityTxt.text = quantity.toString()
                        cartItemList?.quantity = quantity.toString()
                        updateQuantityListener.onClickQuantityListener(cartList?.getOrNull(position)?.unique_id, quantity.toString(), position)
                    }
                }
            })

            layoutCartItemDataViewBinding.deleteItem.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    // Delete ignores the quantity and removes the entry outright.
                    removeSingleCartItemListener.deleteSingleItemListener(cartList?.getOrNull(position)?.unique_id, position)
                }
            })

        }

    }

    /**
     * Implemented by the host; position is the adapter position captured at bind time.
     */
    interface UpdateQuantityListener {
        fun onClickQuantityListener(unique_id: String?, quantity: String, position: Int)
    }

    interface RemoveSingleCartItemListener {
        fun deleteSingleItemListener(unique_id: String?, position: Int)
    }
}
