package com.vellerel.myKitchen.model.orderHistoryDetails

import com.google.gson.annotations.SerializedName

/**
 * Response of one order's details.
 */
data class OrderDetailsModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var orderDetails: OrderHistoryDetailsModel? = null
)
