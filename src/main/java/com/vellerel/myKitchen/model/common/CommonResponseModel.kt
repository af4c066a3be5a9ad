/*
 * Reply holding only an Int status and a message, both read by Gson.
 */
package com.vellerel.myKitchen.model.common

import com.google.gson.annotations.SerializedName

data class CommonResponseModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null
)
