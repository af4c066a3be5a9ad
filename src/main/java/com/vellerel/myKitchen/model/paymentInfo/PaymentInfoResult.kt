package com.vellerel.myKitchen.model.paymentInfo

import com.google.gson.annotations.SerializedName

/**
 * The payment methods the restaurant accepts; a method it does not offer is absent (null).
 */
data class PaymentInfoResult(
    @SerializedName("nochex")
    var nochex: PaymentMethodModel? = null,
    @SerializedName("cash")
    var cash: PaymentMethodModel? = null
)
