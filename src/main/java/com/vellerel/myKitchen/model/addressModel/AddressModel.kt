package com.vellerel.myKitchen.model.addressModel

import com.google.gson.annotations.SerializedName

/** id is empty when adding; fullAddress is the server's one-line form. */
data class AddressModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("address_line1")
    var addressLine1: String? = null,
    @SerializedName("pincode")
    var pincode: String? = null,
    @SerializedName("full_address")
    var fullAddress: String? = null
)
