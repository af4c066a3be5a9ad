package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

/**
 * The "how would you like it cooked" group: one choice is picked from itemList.
 * addon_cat_id is sent back with each chosen entry.
 */
data class HowWouldYouLikeItCookedModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("addon_cat_id")
    var addon_cat_id: String? = null,
    @SerializedName("items")
    var itemList: List<AddOnItem> = emptyList()
)
