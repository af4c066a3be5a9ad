/*
 * Loads the options of the one item whose id was given at construction, and adds the user's chosen
 * options to the cart. Each call posts a loading state, runs the request through
 * SafeApiCall.safeApiCall, logs the result and posts it. Both results are kept in plain
 * MutableLiveData, so the latest one is delivered again to an observer attached later, as after a
 * rotation.
 */
package com.vellerel.myKitchen.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellerel.myKitchen.model.addToCart.AddToCartResponseModel
import com.vellerel.myKitchen.model.subItem.SubItemModel
import com.vellerel.myKitchen.model.subItemRequestModel.SubItemRequestModel
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * itemId is fixed for the life of this view model, so a different item needs a new instance. A
 * null id is sent in the body as it is.
 */
class SubItemViewModel(private val api: Api, private val itemId: String?) : ViewModel() {

    private val subItemData = MutableLiveData<AppResource<SubItemModel>>()
    private val addToCartSubItemData = MutableLiveData<AppResource<AddToCartResponseModel>>()

    val subItemResponse: LiveData<AppResource<SubItemModel>> get() = subItemData

    val addToCartSubItemResponse: LiveData<AppResource<AddToCartResponseModel>> get() = addToCartSubItemData

    fun getSubItem() {
        subItemData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                api.getSubItem(mapOf("item_id" to itemId))
            }
            Log.d("Check--", "Sub item response :$result")
            subItemData.postValue(result)
        }
    }

    fun addSubItemsInCart(subItemRequestModel: SubItemRequestModel) {
        // The request model is sent unchanged; which options it carries is decided by the caller.
        addToCartSubItemData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                api.addSubItemToCart(subItemRequestModel)
            }
            Log.d("Check--", "Add sub item to cart response :$result")
            addToCartSubItemData.postValue(result)
        }
    }
}
