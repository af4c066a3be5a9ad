package com.vellerel.myKitchen.application

import android.app.Application
import com.vellerel.myKitchen.model.utility.PrefsHelper

/**
 * The app's process-wide object. It opens PrefsHelper before any screen starts, and hands itself
 * out to code that needs an application Context.
 */
class MyCartoosApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else runs in the process, so later callers of getApplicationInstance
        // find it.
        instance = this
        PrefsHelper.init(this)
    }

    companion object {
        /**
         * lateinit: calling getApplicationInstance before onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MyCartoosApplication

        @JvmStatic
        fun getApplicationInstance(): MyCartoosApplication = instance
    }
}
