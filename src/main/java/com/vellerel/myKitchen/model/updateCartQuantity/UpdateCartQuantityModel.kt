package com.vellerel.myKitchen.model.updateCartQuantity

import com.google.gson.annotations.SerializedName
import com.vellerel.myKitchen.model.fetchCartModel.CartItemModel

/**
 * Request and response of changing a quantity. updateType is "1" for a cart line and "2" for one
 * of its add-ons; the response carries the recalculated cart in cartItemModel.
 */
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
