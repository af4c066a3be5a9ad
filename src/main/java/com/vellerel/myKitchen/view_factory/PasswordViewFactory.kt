/*
 * One factory serves both password view models. It matches the requested class exactly, unlike the
 * isAssignableFrom checks elsewhere, so asking for a supertype such as ViewModel throws
 * IllegalArgumentException instead of picking one.
 */
package com.vellerel.myKitchen.view_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.viewmodel.ForgetPasswordViewModel
import com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel

class PasswordViewFactory(private val api: Api) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        ForgetPasswordViewModel::class.java -> ForgetPasswordViewModel(api)
        ResetPasswordViewModel::class.java -> ResetPasswordViewModel(api)
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    } as T
}
