package com.vellerel.myKitchen.model.addToCart

import com.google.gson.annotations.SerializedName
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails

/** status is a String here: "1" when added, else message says why. */
data class AddToCartResponseModel(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var addToCartDetails: AddToCartDetails? = null
)
