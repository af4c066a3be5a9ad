package com.vellerel.myKitchen.model.subItemRequestModel

import com.google.gson.annotations.SerializedName

/**
 * The entries chosen from one add-on group. The list is kept by reference, so a caller that
 * clears and refills the same list changes what this entry sends.
 */
data class AddOnItemModel(
    @SerializedName("addon_cat_id")
    val addOnCatId: String?,
    @SerializedName("items")
    val addOnItems: List<items>?
)
