/*
 * Shows one order's details as a RecyclerView list built from orderedList, where each entry
 * carries a viewType tag and an anyObject payload. getItemViewType turns each entry's OrderDetails
 * tag into one of three private integer codes, onCreateViewHolder inflates the layout for that
 * code, and onBindViewHolder picks a branch by holder class and reads the payload as an
 * OrderHistoryDetailsModel. The three row kinds are the order header, the list of ordered items
 * and the money summary, and several rows may carry the same model. The number and order of rows
 * follow orderedList exactly.
 */
package com.vellerel.myKitchen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.adapter.widget.OrderedItemWidget
import com.vellerel.myKitchen.model.orderHistoryDetails.OrderHistoryDetailsModel
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper

/**
 * The list reference is kept as passed, and getItemCount and every bind index straight into it.
 */
class OrderDetailsAdapter(
    private val context: Context,
    private val orderedList: List<OrderDetailListBase>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Its container gets a fresh OrderedItemWidget on each bind.
     */
    class OrderedItemInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ll_ordered_items = itemView.findViewById<LinearLayout>(R.id.ll_ordered_items)
    }

    /**
     * Each of these views is filled from one model field, with a pound sign in front of every
     * value except totalQuantity.
     */
    class OrderItemPaymentInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val totalQuantity = itemView.findViewById<TextView>(R.id.totalQuantity)
        val itemPrice = itemView.findViewById<TextView>(R.id.itemPrice)
        val voucherCodePrice = itemView.findViewById<TextView>(R.id.voucherCodePrice)
        val loyaltityPointTxtPrice = itemView.findViewById<TextView>(R.id.loyaltityPointTxtPrice)
        val serviceChargeTxtPrice = itemView.findViewById<TextView>(R.id.serviceChargeTxtPrice)
        val deliveryChargeTxtPrice = itemView.findViewById<TextView>(R.id.deliveryChargeTxtPrice)
        val discountPrice = itemView.findViewById<TextView>(R.id.discountPrice)
        val grantTotalPrice = itemView.findViewById<TextView>(R.id.grantTotalPrice)
    }

    class OrderDetailsInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderStatus = itemView.findViewById<TextView>(R.id.orderStatus)
        val orderDate = itemView.findViewById<TextView>(R.id.orderDate)
        val orderIdType = itemView.findViewById<TextView>(R.id.orderIdType)
        val paymentDetails = itemView.findViewById<TextView>(R.id.paymentDetails)
        val customerName = itemView.findViewById<TextView>(R.id.customerName)
        val fullAddress = itemView.findViewById<TextView>(R.id.fullAddress)
        val pickUpAddressTxt = itemView.findViewById<TextView>(R.id.pickUpAddressTxt)
        val phoneNo = itemView.findViewById<TextView>(R.id.phoneNo)
    }

    /**
     * Only the three companion codes are inflated here; any other viewType is passed to
     * super.createViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ORDER_DETAILS_INFO_VIEW -> {
                val itemView = layoutInflater.inflate(
                    R.layout.layout_ordered_details_info,
                    parent,
                    false
                )
                return OrderDetailsInfoViewHolder(itemView)
            }
            ORDERED_ITEM_INFO_VIEW -> {
                val itemView = layoutInflater.inflate(
                    R.layout.layout_ordered_item_info_view,
                    parent,
                    false
                )
                return OrderedItemInfoViewHolder(itemView)
            }
            ORDER_ITEM_PAYMENT_VIEW -> {
                val itemView = layoutInflater.inflate(
                    R.layout.layout_ordered_item_payment_info,
                    parent,
                    false
                )
                return OrderItemPaymentInfoViewHolder(itemView)
            }
            else -> return super.createViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderDetailsInfoViewHolder) {
            // The payload is type-checked first, so a payload of another type leaves this row's
            // views as they were.
            if (orderedList[position].anyObject is OrderHistoryDetailsModel) {
                val model = orderedList[position].anyObject as OrderHistoryDetailsModel
                // Only the exact string "1" shows Placed; every other value, null included, shows
                // Pending.
                if (model.orderStatus == "1") {
                    holder.orderStatus.text = "Placed"
                } else {
                    holder.orderStatus.text = "Pending"
                }
                holder.orderDate.text = model.orderAddedDate
                // Any orderType that matches neither constant gets the DineIn label, so orderId 42
                // shows "42(DineIn)". pickUpAddressTxt is set only in the delivery branch, so
                // other order types keep whatever text the view already has.
                when {
                    model.orderType == Constants.ORDER_TYPE_COLLECTION -> {
                        holder.orderIdType.text = model.orderId.toString() + "(Collection)"
                        // fullAddress is set only for collection orders and may be replaced below when
                        // the order address has both addressLine1 and pincode; for other types a
                        // recycled holder can keep text from an earlier bind.
                        holder.fullAddress.text = PrefsHelper.storeAddress
                    }
                    model.orderType == Constants.ORDER_TYPE_DELIVERY -> {
                        holder.orderIdType.text = model.orderId.toString() + "(Delivery)"
                        holder.pickUpAddressTxt.text = "Delivery Address"
                    }
                    else -> {
                        holder.orderIdType.text = model.orderId.toString() + "(DineIn)"
                    }
                }
                // Only "1" gives the cash label; every other paymentType, null included, gives the
                // online label.
                if (model.paymentType == "1") {
                    holder.paymentDetails.text = "Pending(Cash Payment)"
                } else {
                    holder.paymentDetails.text = "Pending(Online)"
                }

                holder.customerName.text = model.userName
                // The address is used only when both addressLine1 and pincode are non-empty. The
                // two parts are joined with no separator, so "1 High St" and "AB1 2CD" show as "1
                // High StAB1 2CD".
                if (!model.orderAddressModel?.addressLine1.isNullOrEmpty() && !model.orderAddressModel?.pincode.isNullOrEmpty()) {
                    holder.fullAddress.text =
                        "${model.orderAddressModel?.addressLine1}${model.orderAddressModel?.pincode}"
                }
                // When there is no phone number, phoneNo is left unchanged.
                if (!model.orderAddressModel?.phoneNumber.isNullOrEmpty()) {
                    holder.phoneNo.text = model.orderAddressModel?.phoneNumber
                }
            }
        } else if (holder is OrderedItemInfoViewHolder) {
            if (orderedList[position].anyObject is OrderHistoryDetailsModel) {
                val model = orderedList[position].anyObject as OrderHistoryDetailsModel
                // A rebound holder drops the widget of its earlier bind.
                holder.ll_ordered_items.removeAllViews()
                holder.ll_ordered_items.addView(OrderedItemWidget(context, model.orderItemList))
            }
        } else if (holder is OrderItemPaymentInfoViewHolder) {
            // This branch casts without the is-check used in the other two branches, so its
            // payload must be an OrderHistoryDetailsModel or the cast throws.
            val model = orderedList[position].anyObject as OrderHistoryDetailsModel
            holder.totalQuantity.text = model.totalItem.toString()
            // No number formatting is done here: each amount appears as the field's own string
            // form after the pound sign.
            holder.itemPrice.text = "£${model.subTotal}"
            holder.voucherCodePrice.text = "£${model.promo_code_amt}"
            holder.loyaltityPointTxtPrice.text = "£${model.loyalty_point_used}"
            holder.deliveryChargeTxtPrice.text = "£${model.deliveryFee}"
            holder.serviceChargeTxtPrice.text = "£${model.serviceCharge}"
            holder.discountPrice.text = "£${model.discount}"
            holder.grantTotalPrice.text = "£${model.grandTotal}"
        }
    }

    /**
     * One row per list entry; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return orderedList.size
    }

    /**
     * Every tag must map to a code that onCreateViewHolder knows. Tags other than the three listed
     * fall back to super.getItemViewType, which returns 0 and matches none of the companion codes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (orderedList[position].viewType) {
            OrderDetails.ORDERED_ITEM -> {
                ORDERED_ITEM_INFO_VIEW
            }

            OrderDetails.ORDER_DETAILS_INFO_ENUM -> {
                ORDER_DETAILS_INFO_VIEW
            }

            OrderDetails.ORDERED_ITEM_PAYMENT_INFO -> {
                ORDER_ITEM_PAYMENT_VIEW
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * These codes link getItemViewType to onCreateViewHolder and only need to be distinct from
     * each other.
     */
    companion object {
        private const val ORDER_DETAILS_INFO_VIEW = 1
        private const val ORDERED_ITEM_INFO_VIEW = 2
        private const val ORDER_ITEM_PAYMENT_VIEW = 3
    }
}
