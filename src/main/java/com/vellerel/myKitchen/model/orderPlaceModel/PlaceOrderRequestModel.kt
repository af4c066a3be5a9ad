/*
 * Groups user, cart, address and payment fields for placing an order, with orderType as a nullable
 * Int.
 */
package com.vellerel.myKitchen.model.orderPlaceModel

data class PlaceOrderRequestModel(
    val userId: String?,
    val cartId: String?,
    val addressId: String?,
    val orderType: Int?,
    val paymentType: String?,
    val orderChange: String?,
    val instruction: String?,
    val platform: String?,
    val postCode: String?
)
