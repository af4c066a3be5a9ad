/*
 * Wraps a call's outcome: a status, optional data, and a message that only the error factory sets.
 */
package com.vellerel.myKitchen.retrofit

data class AppResource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T?): AppResource<T> = AppResource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): AppResource<T> = AppResource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): AppResource<T> = AppResource(Status.LOADING, data, null)
    }
}
