package com.vellerel.myKitchen.interfaces

/**
 * Told by a cart add-on widget when an add-on's quantity changes.
 */
interface UpdateSubItemQuantity {
    /**
     * quantity and position are non-null here; only unique_id may be null.
     */
    fun onClickQuantityListener(unique_id: String?, quantity: String, position: Int)
}
