/*
 * Holds app-wide constants in a companion object: order-type codes kept as strings, the key name
 * "order_type", two validation messages, and a helper that returns the device's
 * Settings.Secure.ANDROID_ID through the given ContentResolver.
 */
package com.vellerel.myKitchen.model.utility

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings

@SuppressLint("HardwareIds")
class Constants {

    companion object {

        const val ORDER_TYPE_DELIVERY = "2"
        const val ORDER_TYPE_COLLECTION = "1"
        const val ORDER_TYPE_DINE = "3"
        const val ORDER_TYPE = "order_type"
        const val VALID_EMAIL = "Enter Valid Email!"
        const val VALID_PASSWORD = "Enter Valid Password!"

        fun getDeviceId(contentResolver: ContentResolver): String {
            return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }

    }
}
