/*
 * One chosen add-on as sent inside add_on_items: its id, quantity and price, all strings.
 */
package com.vellerel.myKitchen.model.subItemRequestModel

import com.google.gson.annotations.SerializedName

data class items(
    @SerializedName("id")
    val id: String?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("price")
    val price: String?
)
