/*
 * Runs a suspending call on the given dispatcher and wraps its value as a success resource, or
 * turns any thrown Exception into an error resource with the message text and null data.
 */
package com.vellerel.myKitchen.retrofit

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

object SafeApiCall {
    suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T
    ): AppResource<T> {
        return withContext(dispatcher) {
            try {
                val result = apiCall()
                Log.d("Check--", "Fetch Cart API RESULT value :$result")
                AppResource.success(result)
            } catch (throwable: Exception) {
                // Only Exception subclasses reach this branch; any other Throwable from apiCall
                // propagates to the caller.
                AppResource.error("something went wrong ${throwable.message}", null)
            }
        }
    }
}
