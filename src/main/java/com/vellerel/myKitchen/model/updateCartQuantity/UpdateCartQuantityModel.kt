package com.vellerel.myKitchen.model.updateCartQuantity

import com.google.gson.annotations.SerializedName
import com.vellerel.myKitchen.model.fetchCartModel.CartItemModel

/** updateType "1" is a cart line, "2" one of its add-ons. */
data class UpdateCartQuantityModel(
    @SerializedName("unique_id")
    var uniqueId: String? = null,
    @SerializedName("cart_id")
    var cartId: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("update_type")
    var updateType: String? = null,
    @SerializedName("post_code")
    var postCode: String? = null,
    @SerializedName("order_type")
    var orderType: String? = null,
    @SerializedName("result")
    var cartItemModel: CartItemModel? = null
)
