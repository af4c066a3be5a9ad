/*
 * A dialog that shows five cart amounts passed in through its arguments, with two buttons. One
 * either sends a dine-in cart to the kitchen or opens the checkout, and the other returns to
 * shopping. The amounts survive recreation in the arguments bundle, but the two listeners are only
 * held in fields, so onCreateView falls back to the host activity when they are gone. Both buttons
 * close the dialog.
 */
package com.vellerel.myKitchen.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.interfaces.AddToCartBackListener
import com.vellerel.myKitchen.interfaces.SendToKitchenResponseListener
import com.vellerel.myKitchen.model.dineIn.SendToKitchenModel
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.view.DeliveryTypeActivity

/**
 * The cart's totals. Its button leads to the checkout, or for a dine-in cart not yet sent
 * (isKitchenDetailFetched "0") sends it to the kitchen; the other goes back to shopping.
 */
class CartDetailsFragView : DialogFragment() {
    /**
     * Held only in memory, so the instance that newInstance fills loses them when the system
     * recreates the dialog.
     */
    private var addToCartBackListener: AddToCartBackListener? = null
    private var sendToKitchenResponseListener: SendToKitchenResponseListener? = null

    companion object {
        fun newInstance(
            subTotal: String?, deliveryCharge: String?, serviceCharge: String?, discount: String?, totalAmount: String?,
            addToCartBackListener: AddToCartBackListener, sendToKitchenResponseListener: SendToKitchenResponseListener,
            isKitchenDetailFetched: String
        ): CartDetailsFragView = CartDetailsFragView().also {
            // The array order here must match the view ids read in onCreateView, index for index.
            it.arguments = bundleOf("amounts" to arrayOf(subTotal, deliveryCharge, serviceCharge, discount, totalAmount),
                "isKitchenDetailFetched" to isKitchenDetailFetched)
            it.addToCartBackListener = addToCartBackListener
            it.sendToKitchenResponseListener = sendToKitchenResponseListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // After a recreation the listeners are the hosting screen's.
        addToCartBackListener = addToCartBackListener ?: activity as? AddToCartBackListener
        sendToKitchenResponseListener = sendToKitchenResponseListener ?: activity as? SendToKitchenResponseListener
        val amounts = requireArguments().getStringArray("amounts").orEmpty()
        val view = inflater.inflate(R.layout.fragment_cart_details, container, false)
        // A missing array or a null entry shows a default; for example, a null discount at index 3
        // appears as "£0.00".
        listOf(R.id.subTotal, R.id.deliveryCharge, R.id.serviceCharge, R.id.discount, R.id.totalAmount).forEachIndexed { i, id ->
            view.findViewById<TextView>(id).text = "£" + (amounts.getOrNull(i) ?: "0.00")
        }
        // Only a dine-in order whose kitchen flag is exactly "0" goes to the kitchen. Any other
        // flag, or another order type, leads to the checkout.
        val toKitchen = PrefsHelper.orderType == Constants.ORDER_TYPE_DINE && requireArguments().getString("isKitchenDetailFetched") == "0"
        val button = view.findViewById<TextView>(R.id.btnCheckout)
        if (toKitchen) button.text = "Send to kitchen"
        button.setOnClickListener {
            if (toKitchen) sendToKitchenResponseListener?.sendToKitchenListener(
                SendToKitchenModel(PrefsHelper.userId, PrefsHelper.cookieId, PrefsHelper.cartId, PrefsHelper.tableNo))
            else startActivity(Intent(requireContext(), DeliveryTypeActivity::class.java))
            // The dialog closes whichever branch ran, even when no kitchen listener is set.
            dismiss()
        }
        view.findViewById<View>(R.id.btnContinueShopping).setOnClickListener {
            dismiss()
            addToCartBackListener?.cartBackListener()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog and its window exist, to stretch it to full width with
        // a height that fits the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
