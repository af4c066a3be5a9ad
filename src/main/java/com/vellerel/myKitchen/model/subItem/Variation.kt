package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

/** maxPrice is the price charged when this variation is chosen. */
data class Variation(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("max_price")
    var maxPrice: String? = null
)
