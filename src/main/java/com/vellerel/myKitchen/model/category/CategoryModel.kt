/*
 * Wraps a whole category response: a status code, a message, and the categories under result.
 */
package com.vellerel.myKitchen.model.category

import com.google.gson.annotations.SerializedName

data class CategoryModel(
    @SerializedName("status")
    var status:Int?=null,
    @SerializedName("message")
    var message:String?=null,
    @SerializedName("result")
    var categoryList: List<CatModel>?=null
)
