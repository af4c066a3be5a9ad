/*
 * Holds an order's table number, contact, payment and cart fields as nullable strings; only
 * postCode is a var and can change after construction.
 */
package com.vellerel.myKitchen.model.orderPlaceModel

data class DineIneOrderPlaceModel(
    val tableNumber: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val instruction: String?,
    val paymentType: String?,
    val orderChange: String?,
    val userId: String?,
    val orderType: String?,
    val cookieId: String?,
    val cartId: String?,
    val platform: String?,
    var postCode:String?
)
