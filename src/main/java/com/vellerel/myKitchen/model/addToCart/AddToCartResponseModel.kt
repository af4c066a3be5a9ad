package com.vellerel.myKitchen.model.addToCart

import com.google.gson.annotations.SerializedName
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails

/**
 * Response of adding to the cart. status is text here: "1" when the item was added, otherwise
 * message says why; addToCartDetails.totalItem is the new cart count.
 */
data class AddToCartResponseModel(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var addToCartDetails: AddToCartDetails? = null
)
