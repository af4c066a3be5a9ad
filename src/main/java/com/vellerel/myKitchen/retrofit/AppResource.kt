package com.vellerel.myKitchen.retrofit

/**
 * What a request produced: its Status, the body when there is one, and a message on error.
 * Covariant in T, so an AppResource<Foo> can be used where an AppResource<Foo?> is expected.
 */
data class AppResource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T?): AppResource<T> = AppResource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): AppResource<T> = AppResource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): AppResource<T> = AppResource(Status.LOADING, data, null)
    }
}
