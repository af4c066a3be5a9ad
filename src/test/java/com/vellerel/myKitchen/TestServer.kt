package com.vellerel.myKitchen

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import restaurantserver.RestaurantServer
import restaurantserver.TestRoutes

/** One RestaurantServer per JVM on a free port; the app's RetrofitClient reads its URL at first use. */
object TestServer {
    const val DEVICE_ID = "robolectric-device-1"

    /**
     * Port 0 takes a free port. The URL property must be set before RetrofitClient is first used,
     * so touch the server before any app call.
     */
    val server: RestaurantServer by lazy {
        RestaurantServer.start(0).also { System.setProperty("mykitchen.api.url", "http://127.0.0.1:${it.port()}/api/") }
    }

    /** Starts the server if needed, reloads its seed and calls when [reset], and gives the device its ANDROID_ID. */
    fun start(reset: Boolean = true): RestaurantServer {
        if (reset) {
            // reset() reloads the seed; restore() undoes every fail().
            server.reset()
            TestRoutes.restore(server)
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        return server
    }

    /** Until the next start(), [call] (e.g. "POST order/place") fails with HTTP 500; toasts shown so far are forgotten. */
    fun fail(call: String) {
        // Old toasts are cleared so waitForFailureToast cannot match an earlier one.
        ShadowToast.reset()
        TestRoutes.change(server, call) { _, _ -> throw IllegalStateException("$call is down") }
    }

    /** Waits for the toast that a call failed with HTTP 500 shows (SafeApiCall's message). */
    fun waitForFailureToast() =
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("something went wrong HTTP 500") == true }

    /** Idles the main looper, where LiveData posted from Dispatchers.IO arrives, until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // Steps of 10 ms: the default gives 1000 tries. The sleep lets IO threads finish their
        // work.
        repeat((timeoutMs / 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Condition not met within $timeoutMs ms")
    }
}
