/*
 * The order type handed in here is fixed for the view model's life, because a ViewModelProvider
 * calls create only when its owner holds no instance yet. A later factory with another order type
 * gets the existing instance back.
 */
package com.vellerel.myKitchen.view_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel

/**
 * Makes the DeliveryTypeViewModel with its constructor arguments, which the
 * default factory cannot supply.
 */
class DeliveryTypeViewFactory(private val api: Api, private val orderType: String) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DeliveryTypeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DeliveryTypeViewModel(api, orderType) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
