/*
 * Supplies OrderHistoryViewModel with its Api. Because the check is isAssignableFrom, a request
 * for a supertype such as ViewModel also gets this view model, and other classes throw.
 */
package com.vellerel.myKitchen.view_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.viewmodel.OrderHistoryViewModel

class OrderHistoryViewFactory(private val api: Api) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OrderHistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OrderHistoryViewModel(api) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
