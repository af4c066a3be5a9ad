package com.vellerel.myKitchen.model.orderHistoryDetails

import com.google.gson.annotations.SerializedName

/**
 * Response of the order history: the user's orders, newest as the server orders them.
 */
data class OrderHistoryModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var orderList: List<OrderHistoryDetailsModel>? = null
)
