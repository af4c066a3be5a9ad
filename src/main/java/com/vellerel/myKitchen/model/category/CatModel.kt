/*
 * Holds one category parsed from JSON by Gson, together with the items it contains.
 */
package com.vellerel.myKitchen.model.category

import com.google.gson.annotations.SerializedName

data class CatModel(
    @SerializedName("cat_id")
    var catId:Int?=null,
    @SerializedName("cat_name")
    var catName:String?=null,
    @SerializedName("item")
    var items:List<ItemModel>?=null
)
