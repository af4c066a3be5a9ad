/*
 * Address list reply. Gson maps the "result" array into addressList and reads status as an Int.
 */
package com.vellerel.myKitchen.model.addressModel

import com.google.gson.annotations.SerializedName

data class AddressListModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var addressList: List<AddressModel>? = null
)
