package com.vellerel.myKitchen.model.checkPostCode

import com.google.gson.annotations.SerializedName

/** status 1: the restaurant delivers to postCode. */
data class CheckPostCodeModel(
    @SerializedName("post_code")
    var postCode: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null
)
