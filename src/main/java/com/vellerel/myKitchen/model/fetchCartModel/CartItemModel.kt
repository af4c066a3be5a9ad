package com.vellerel.myKitchen.model.fetchCartModel

import com.google.gson.annotations.SerializedName

/** The "result" of every cart response; amounts are Strings, as sent. */
data class CartItemModel(
    @SerializedName("sub_total")
    var subTotal: String? = null,
    @SerializedName("delivery_fee")
    var deliveryFee: String? = null,
    @SerializedName("service_charge")
    var serviceCharge: String? = null,
    @SerializedName("discount")
    var discount: String? = null,
    @SerializedName("grand_total")
    var grandTotal: String? = null,
    @SerializedName("cart_id")
    var cartId: String? = null,
    @SerializedName("total_item")
    var totalItem: Int? = null,
    @SerializedName("cart_items")
    var cartItemList: ArrayList<CartItemList>? = null
)
