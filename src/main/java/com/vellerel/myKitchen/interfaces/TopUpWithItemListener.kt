package com.vellerel.myKitchen.interfaces

/**
 * Told when a top-up entry is picked, with its add-on group id.
 */
interface TopUpWithItemListener {
    /**
     * Same shape as the sub-item listeners: ids, quantity and price as nullable Strings.
     */
    fun onClickTopUpWithListener(itemId: String?, itemQuantity: String?, itemPrice: String?, position: Int?, addOnCatId: String?)
}
