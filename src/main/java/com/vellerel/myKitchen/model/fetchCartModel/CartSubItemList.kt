package com.vellerel.myKitchen.model.fetchCartModel

import com.google.gson.annotations.SerializedName

/** An add-on of a cart line; its quantity changes through its own unique_id. */
data class CartSubItemList(
    @SerializedName("item_id")
    var itemId: String? = null,
    @SerializedName("item_name")
    var item_name: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("quantity")
    var quantity: String? = null,
    @SerializedName("unique_id")
    var unique_id: String? = null
)
