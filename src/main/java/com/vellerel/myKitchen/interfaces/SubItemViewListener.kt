package com.vellerel.myKitchen.interfaces

/**
 * Told by the sub-item list when a cooking choice is picked, with its add-on group id.
 */
interface SubItemViewListener {
    /**
     * Same arguments as SubItemWidgetListener, so a widget pick can be passed straight through.
     */
    fun subItemViewClickListener(itemId: String?, itemQuantity: String?, itemPrice: String?, position: Int?, addOnCatId: String?)
}
