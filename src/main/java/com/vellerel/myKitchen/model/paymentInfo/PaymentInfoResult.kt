package com.vellerel.myKitchen.model.paymentInfo

import com.google.gson.annotations.SerializedName

/** A method the restaurant does not offer is null. */
data class PaymentInfoResult(
    @SerializedName("nochex")
    var nochex: PaymentMethodModel? = null,
    @SerializedName("cash")
    var cash: PaymentMethodModel? = null
)
