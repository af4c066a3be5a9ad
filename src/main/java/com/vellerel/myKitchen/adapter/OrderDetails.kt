/*
 * Three row kinds that OrderDetailListBase uses as its viewType.
 */
package com.vellerel.myKitchen.adapter

public enum class OrderDetails {
    ORDER_DETAILS_INFO_ENUM,
    ORDERED_ITEM,
    ORDERED_ITEM_PAYMENT_INFO
}
