package com.vellerel.myKitchen.model.paymentInfo

import com.google.gson.annotations.SerializedName

/** merchantId and description come only for Nochex, for its payment page URL. */
data class PaymentMethodModel(
    @SerializedName("payment_name")
    var paymentName: String? = null,
    @SerializedName("merchant_id")
    var merchantId: String? = null,
    @SerializedName("description")
    var description: String? = null
)
