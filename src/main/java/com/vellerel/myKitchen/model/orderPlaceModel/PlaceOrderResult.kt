/*
 * Gson fills order_id from the response's result object; otherwise it stays null.
 */
package com.vellerel.myKitchen.model.orderPlaceModel

import com.google.gson.annotations.SerializedName

data class PlaceOrderResult(
    @SerializedName("order_id")
    var order_id: String? = null
)
