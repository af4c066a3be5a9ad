/*
 * Gson maps the nested user details of a profile-update response here; the phone arrives under
 * "phoneNo", and missing keys leave fields null.
 */
package com.vellerel.myKitchen.model.updateProfile

import com.google.gson.annotations.SerializedName

data class UpdateProfileResult(

        @SerializedName("name")
        var name: String? = null,


        @SerializedName("email")
        var email: String? = null,


        @SerializedName("phoneNo")
        var phoneNo : String? = null,


        @SerializedName("userId")
        var userId : String? = null

)
