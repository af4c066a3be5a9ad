/*
 * Passes the Api to SplashViewModel. The isAssignableFrom test lets a request for SplashViewModel
 * or any supertype through, while an unrelated class throws IllegalArgumentException naming that
 * class.
 */
package com.vellerel.myKitchen.view_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.viewmodel.SplashViewModel

/**
 * Makes the SplashViewModel with its constructor arguments, which the
 * default factory cannot supply.
 */
class SplashViewFactory(private val api: Api) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SplashViewModel(api) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
