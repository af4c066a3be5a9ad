package com.vellerel.myKitchen.view.fragments

import androidx.fragment.app.DialogFragment
import com.vellerel.myKitchen.interfaces.AddToCartBackListener
import com.vellerel.myKitchen.interfaces.SendToKitchenResponseListener

class CartDetailsFragView : DialogFragment() {
    companion object {
        fun newInstance(
            subTotal: String?, deliveryCharge: String?, serviceCharge: String?, discount: String?, totalAmount: String?,
            addToCartBackListener: AddToCartBackListener, sendToKitchenResponseListener: SendToKitchenResponseListener,
            isKitchenDetailFetched: String
        ): CartDetailsFragView = CartDetailsFragView()
    }
}
