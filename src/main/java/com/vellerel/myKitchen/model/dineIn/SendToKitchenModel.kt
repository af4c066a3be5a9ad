/*
 * Body for sending a dine-in cart to the kitchen. Gson writes each field under its snake_case key,
 * and every value is a nullable String.
 */
package com.vellerel.myKitchen.model.dineIn

import com.google.gson.annotations.SerializedName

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
