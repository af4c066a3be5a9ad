package com.vellerel.myKitchen.model.login

import com.google.gson.annotations.SerializedName
import com.vellerel.myKitchen.model.updateProfile.UpdateProfileResult

/** cookieId lets the guest cart follow the user. */
data class LoginModel(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("cookie_id")
    var cookieId: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var result: UpdateProfileResult? = null
)
