/*
 * Gson shape of the store/information reply: status, message, and settings plus info under result.
 */
package com.vellerel.myKitchen.model.storeInfo

import com.google.gson.annotations.SerializedName

data class StoreInfoModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var result: StoreInfoResult? = null
)
