package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

/** A JSON null still puts null in variation, despite its default. */
data class ItemData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("category_id")
    var categoryId: String? = null,
    @SerializedName("item_name")
    var itemName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("item_price")
    var itemPrice: String? = null,
    @SerializedName("variation")
    var variation: List<Variation> = emptyList(),
    @SerializedName("sub_item_data")
    var subItemData: SubItemData? = null
)
