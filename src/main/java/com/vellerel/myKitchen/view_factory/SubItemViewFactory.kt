/*
 * The item id, possibly null, goes unchanged into the view model. Because a ViewModelProvider only
 * calls create when its owner has no instance yet, the id given the first time stays for that
 * owner.
 */
package com.vellerel.myKitchen.view_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.viewmodel.SubItemViewModel

/**
 * Makes the SubItemViewModel with its constructor arguments, which the
 * default factory cannot supply.
 */
class SubItemViewFactory(private val api: Api, private val itemId: String?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SubItemViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SubItemViewModel(api, itemId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
