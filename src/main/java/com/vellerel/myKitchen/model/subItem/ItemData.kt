package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

/**
 * One menu item with its variations and add-on groups. variation defaults to an empty list, so an
 * item without variations has size 0 (a JSON null would still put null here).
 */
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
