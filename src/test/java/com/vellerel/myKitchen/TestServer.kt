package com.vellerel.myKitchen

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import restaurantserver.RestaurantServer

/** One RestaurantServer per JVM on a free port; the app's RetrofitClient reads its URL at first use. */
object TestServer {
    const val DEVICE_ID = "robolectric-device-1"

    val server: RestaurantServer by lazy {
        RestaurantServer.start(0).also { System.setProperty("mykitchen.api.url", "http://127.0.0.1:${it.port()}/api/") }
    }

    /** Starts the server if needed, reloads its seed when [reset], and gives the device its ANDROID_ID. */
    fun start(reset: Boolean = true): RestaurantServer {
        if (reset) server.reset()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        return server
    }

    /** Idles the main looper, where LiveData posted from Dispatchers.IO arrives, until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        repeat((timeoutMs / 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Condition not met within $timeoutMs ms")
    }
}
