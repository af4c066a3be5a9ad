package com.vellerel.myKitchen.model.checkPostCode

import com.google.gson.annotations.SerializedName

/**
 * Sent with postCode filled in, and returned with status 1 when the restaurant delivers there;
 * message is shown to the user either way.
 */
data class CheckPostCodeModel(
    @SerializedName("post_code")
    var postCode: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null
)
