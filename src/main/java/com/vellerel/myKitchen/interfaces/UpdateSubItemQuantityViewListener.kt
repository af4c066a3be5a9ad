package com.vellerel.myKitchen.interfaces

/**
 * Told by the cart adapter when an add-on's quantity changes, so the screen can update the cart.
 */
interface UpdateSubItemQuantityViewListener {
    /**
     * Same arguments as UpdateSubItemQuantity, so a widget's change can be forwarded unchanged.
     */
    fun updateQuantityViewListener(unique_id: String?, quantity: String, position: Int)
}
