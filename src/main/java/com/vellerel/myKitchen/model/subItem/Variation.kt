package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

/**
 * One size or kind of an item; maxPrice is the price charged when it is chosen.
 */
data class Variation(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("max_price")
    var maxPrice: String? = null
)
