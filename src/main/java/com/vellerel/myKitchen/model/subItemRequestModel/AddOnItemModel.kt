package com.vellerel.myKitchen.model.subItemRequestModel

import com.google.gson.annotations.SerializedName

/** addOnItems is kept by reference: refilling the caller's list changes what is sent. */
data class AddOnItemModel(
    @SerializedName("addon_cat_id")
    val addOnCatId: String?,
    @SerializedName("items")
    val addOnItems: List<items>?
)
