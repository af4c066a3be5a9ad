/*
 * Request body for adding an item to the cart. Gson writes each property under the snake_case key
 * in its annotation. Every field is a nullable String that defaults to null, so quantity and price
 * are sent as text.
 */
package com.vellerel.myKitchen.model.addToCart

import com.google.gson.annotations.SerializedName

data class AddToCartRequestModel(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("cookie_id")
    var cookieId: String? = null,
    @SerializedName("item_id")
    var itemId: String? = null,
    @SerializedName("item_price")
    var itemPrice: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("order_type")
    var orderType: String? = null,
    @SerializedName("post_code")
    var postCode: String? = null,
    @SerializedName("table_number")
    var tableNumber: String? = null
)
