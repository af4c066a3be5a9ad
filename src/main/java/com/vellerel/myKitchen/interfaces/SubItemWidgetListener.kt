package com.vellerel.myKitchen.interfaces

/**
 * Told by the cooking-choice widget when one of its entries is picked.
 */
interface SubItemWidgetListener {
    /**
     * Every argument is nullable; the quantity and the price are Strings.
     */
    fun subItemClickListener(itemId: String?, itemQuantity: String?, itemPrice: String?, position: Int?, addOnCatId: String?)
}
