package com.vellerel.myKitchen.model.removeSingleCartItem

import com.google.gson.annotations.SerializedName
import com.vellerel.myKitchen.model.fetchCartModel.CartItemModel

/**
 * Request and response of removing a cart line. An empty uniqueId empties the whole cart; the
 * response carries the cart left afterwards in cartItemModel.
 */
data class RemoveCartDataModel(
    @SerializedName("unique_id")
    var uniqueId: String? = null,
    @SerializedName("cart_id")
    var cartId: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("cookie_id")
    var cookieId: String? = null,
    @SerializedName("post_code")
    var postCode: String? = null,
    @SerializedName("result")
    var cartItemModel: CartItemModel? = null
)
