/*
 * Gson-mapped cart summary holding money totals, item count, user and cookie ids, order settings,
 * promo and loyalty data, and the cart's items, which arrive under the JSON key "result" as
 * cartItemModel.
 */
package com.vellerel.myKitchen.model.fetchCartModel

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so missing keys stay null; subTotal, grandTotal, discount and
 * serviceCharge are strings while deliveryFee is an Int, so sums need parsing first.
 */
data class AddToCartDetails(
    @SerializedName("subTotal")
    var subTotal: String? = null,
    @SerializedName("grandTotal")
    var grandTotal: String? = null,
    @SerializedName("totalItem")
    var totalItem: Int? = null,
    @SerializedName("discount")
    var discount: String? = null,
    @SerializedName("deliveryFee")
    var deliveryFee: Int? = null,
    @SerializedName("serviceCharge")
    var serviceCharge: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("cookieId")
    var cookieId: String? = null,
    @SerializedName("orderType")
    var orderType: Int? = null,
    @SerializedName("result")
    var cartItemModel: CartItemModel? = null,
    @SerializedName("promoCode")
    var promoCode: String? = null,
    @SerializedName("loyaltyPointUsed")
    var loyaltyPointUsed: Int? = null,
    @SerializedName("tableNumber")
    var tableNumber: String? = null,
    @SerializedName("postCode")
    var postCode: String? = null

)
