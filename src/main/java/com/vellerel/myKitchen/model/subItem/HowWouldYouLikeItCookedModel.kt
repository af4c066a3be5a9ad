package com.vellerel.myKitchen.model.subItem

import com.google.gson.annotations.SerializedName

/** One choice is picked; addon_cat_id is sent back with it. */
data class HowWouldYouLikeItCookedModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("addon_cat_id")
    var addon_cat_id: String? = null,
    @SerializedName("items")
    var itemList: List<AddOnItem> = emptyList()
)
