package com.vellerel.myKitchen.interfaces

/**
 * Told when the cart details sheet asks to leave the cart screen.
 */
interface AddToCartBackListener {
    /**
     * Takes no arguments; the implementer decides what leaving the cart does.
     */
    fun cartBackListener()
}
