/*
 * Row kinds that SubItemAdapter.getItemViewType maps to its layout codes.
 */
package com.vellerel.myKitchen.adapter

enum class SubItems {

    HOW_WOULD_LIKED_TO_COOKED,
    TOP_UP_WITH,
    SUB_ITEM_INFO,
    SUB_ITEM_INFO_VARIATION
}
