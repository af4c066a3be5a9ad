package com.vellerel.myKitchen.model.paymentInfo

import com.google.gson.annotations.SerializedName

/**
 * One payment method. merchantId and description are only given for the online (Nochex) one,
 * which puts them in its payment page URL.
 */
data class PaymentMethodModel(
    @SerializedName("payment_name")
    var paymentName: String? = null,
    @SerializedName("merchant_id")
    var merchantId: String? = null,
    @SerializedName("description")
    var description: String? = null
)
