/*
 * Gson shape of the store/payment-information reply: status, message, and the offered payment
 * methods under result.
 */
package com.vellerel.myKitchen.model.paymentInfo

import com.google.gson.annotations.SerializedName

data class PaymentInfoModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var result: PaymentInfoResult? = null
)
