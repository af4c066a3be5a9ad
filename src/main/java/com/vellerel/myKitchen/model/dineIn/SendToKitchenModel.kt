package com.vellerel.myKitchen.model.dineIn

import com.google.gson.annotations.SerializedName

/**
 * A dine-in table's request to send its cart to the kitchen.
 */
data class SendToKitchenModel(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("cookie_id")
    var cookieId: String? = null,
    @SerializedName("cart_id")
    var cartId: String? = null,
    @SerializedName("table_number")
    var tableNumber: String? = null
)
