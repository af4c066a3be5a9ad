package com.vellerel.myKitchen.model.removeSingleCartItem

import com.google.gson.annotations.SerializedName
import com.vellerel.myKitchen.model.fetchCartModel.CartItemModel

/** An empty uniqueId empties the whole cart. */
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
