/*
 * Pairs an OrderDetails row kind with that row's payload, which may be null.
 */
package com.vellerel.myKitchen.adapter

class OrderDetailListBase(
    val viewType :OrderDetails,
    val anyObject :Any?)
