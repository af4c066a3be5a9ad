/*
 * Holds one item as Gson reads it; every field, prices and ids included, stays a nullable String
 * copied from JSON.
 */
package com.vellerel.myKitchen.model.category

import com.google.gson.annotations.SerializedName

/**
 * Any key absent from the JSON leaves its field null; has_item_variation fills
 * hasSubItemVariation.
 */
data class ItemModel(
    @SerializedName("id")
    var id:String?=null,
    @SerializedName("category_id")
    var categoryId:String?=null,
    @SerializedName("item_name")
    var itemName:String?=null,
    @SerializedName("description")
    var description:String?=null,
    @SerializedName("item_price")
    var itemPrice:String?=null,
    @SerializedName("feature_img")
    var featureImage:String?=null,
    @SerializedName("sub_cat_id")
    var subCatId:String?=null,
    @SerializedName("has_sub_item")
    var hasSubItem:String?=null,
    @SerializedName("has_item_variation")
    var hasSubItemVariation:String?=null

)
