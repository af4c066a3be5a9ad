/*
 * Gson shape of the order/history reply: status code, message, and the user's orders under result.
 */
package com.vellerel.myKitchen.model.orderHistoryDetails

import com.google.gson.annotations.SerializedName

data class OrderHistoryModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var orderList: List<OrderHistoryDetailsModel>? = null
)
