package com.vellerel.myKitchen.interfaces

/**
 * Told when a variation of an item is chosen, with its id and price.
 */
interface SubItemVariationListener {
    /**
     * position is nullable as well; the quantity and the price arrive as Strings.
     */
    fun subItemVariationClickListener(itemId: String?, itemQuantity: String?, itemPrice: String?, position: Int?)
}
