package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

/**
 * Response of the item-detail request; itemData is null when the item was not found.
 */
data class SubItemModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var itemData: ItemData? = null
)
