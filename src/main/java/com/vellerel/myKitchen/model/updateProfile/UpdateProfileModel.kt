/*
 * Gson maps a profile-update response onto this data class: status, message, flat user fields and
 * a nested result object read from the JSON key "result". Every field is nullable, so any key
 * missing from the JSON leaves that field null.
 */
package com.vellerel.myKitchen.model.updateProfile

import com.google.gson.annotations.SerializedName

data class UpdateProfileModel(


        @SerializedName("status")
        var status: Int? = null,


        @SerializedName("message")
        var message: String? = null,


        @SerializedName("userId")
        var userId: String? = null,


        @SerializedName("name")
        var name: String? = null,


        @SerializedName("email")
        var email: String? = null,


        @SerializedName("phone")
        var phone : String? = null,

        @SerializedName("result")
        var updateProfileResult: UpdateProfileResult? = null

)
