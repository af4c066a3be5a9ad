/*
 * The result of store/information, split into store settings and store info.
 */
package com.vellerel.myKitchen.model.storeInfo

import com.google.gson.annotations.SerializedName

data class StoreInfoResult(
    @SerializedName("setting")
    var setting: StoreSetting? = null,
    @SerializedName("info")
    var info: StoreInfo? = null
)
