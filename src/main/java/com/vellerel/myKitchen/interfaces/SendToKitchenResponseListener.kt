package com.vellerel.myKitchen.interfaces

import com.vellerel.myKitchen.model.dineIn.SendToKitchenModel

/**
 * Told when a dine-in cart is to be sent to the kitchen.
 */
interface SendToKitchenResponseListener {
    /**
     * The model carries the user or cookie id, the cart id and the table number.
     */
    fun sendToKitchenListener(sendToKitchenModel: SendToKitchenModel)
}
