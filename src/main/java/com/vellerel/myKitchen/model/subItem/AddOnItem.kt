/*
 * One add-on choice with its id, name and price, all kept as strings.
 */
package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

data class AddOnItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: String? = null
)
