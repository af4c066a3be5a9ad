/*
 * Store info block of store/information; maps only its address key.
 */
package com.vellerel.myKitchen.model.storeInfo

import com.google.gson.annotations.SerializedName

data class StoreInfo(
    @SerializedName("address")
    var address: String? = null
)
