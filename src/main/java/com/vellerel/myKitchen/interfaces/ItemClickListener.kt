package com.vellerel.myKitchen.interfaces

/**
 * Told when a menu item's add button is pressed. The has- flags are the server's "1"/"0" strings,
 * which decide between adding the item at once and opening its sub-item screen.
 */
interface ItemClickListener {
    /**
     * All four arguments are nullable Strings, the price included, as the server sends them.
     */
    fun onClickItemListener(itemId: String?, hasSubItem: String?, hasSubItemVariation: String?, itemPrice: String?)
}
