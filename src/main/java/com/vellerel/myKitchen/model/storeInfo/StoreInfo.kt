package com.vellerel.myKitchen.model.storeInfo

import com.google.gson.annotations.SerializedName

/**
 * The restaurant's details; address is where collection orders are picked up.
 */
data class StoreInfo(
    @SerializedName("address")
    var address: String? = null
)
