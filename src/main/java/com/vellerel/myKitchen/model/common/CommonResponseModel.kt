package com.vellerel.myKitchen.model.common

import com.google.gson.annotations.SerializedName

/**
 * Response of requests that only report an outcome: status 1 on success, and a message to show.
 */
data class CommonResponseModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null
)
