package com.vellerel.myKitchen.model.subItemRequestModel

import com.google.gson.annotations.SerializedName

/** cartId "0" lets the server find the cart; hasSubItem is "1"; priceId names the variation. */
data class SubItemRequestModel(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("cookie_id")
    val cookieId: String?,
    @SerializedName("item_id")
    val itemId: String?,
    @SerializedName("item_price")
    val itemPrice: String?,
    @SerializedName("cart_id")
    val cartId: String?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("instruction")
    val instruction: String?,
    @SerializedName("has_sub_item")
    val hasSubItem: String?,
    @SerializedName("post_code")
    val postCode: String?,
    @SerializedName("table_number")
    val tableNumber: String?,
    @SerializedName("order_type")
    val orderType: String?,
    @SerializedName("price_id")
    val priceId: String?,
    @SerializedName("add_on_items")
    val addOnItems: List<AddOnItemModel>?
)
