/*
 * Gson maps the JSON keys status, message and result onto these fields, which start as null.
 */
package com.vellerel.myKitchen.model.orderPlaceModel

import com.google.gson.annotations.SerializedName

data class PlaceOrderResponseModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var placeOrderResult: PlaceOrderResult? = null
)
