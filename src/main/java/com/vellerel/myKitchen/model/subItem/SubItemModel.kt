/*
 * Gson shape of the item/details reply: status, message, and the item with its options under
 * result.
 */
package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

data class SubItemModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var itemData: ItemData? = null
)
