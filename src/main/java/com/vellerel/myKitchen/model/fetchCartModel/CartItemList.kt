/*
 * Gson-mapped cart line item with its own list of sub-items; snake_case JSON keys mostly keep
 * their names as properties, with item_id and sub_items renamed.
 */
package com.vellerel.myKitchen.model.fetchCartModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Price and quantity are nullable strings, so any line total must parse them first.
 */
data class CartItemList(
    @SerializedName("item_id")
    var itemId: String? = null,
    @SerializedName("item_name")
    var item_name: String? = null,
    @SerializedName("item_desc")
    var item_desc: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("has_addon")
    var has_addon: String? = null,
    @SerializedName("sub_items")
    var subItemList: ArrayList<CartSubItemList>? = null,
    @SerializedName("unique_id")
    var unique_id: String? = null,
)
