/*
 * Wraps two server calls for the menu screen, each posting a loading state first and then the
 * AppResource returned by SafeApiCall.safeApiCall. Categories sit in a plain MutableLiveData, so
 * the latest list is handed again to an observer that attaches later, as after a rotation.
 * Add-to-cart results go through SingleLiveEvent, so each one is handled once and not replayed.
 */
package com.vellerel.myKitchen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellerel.myKitchen.model.addToCart.AddToCartRequestModel
import com.vellerel.myKitchen.model.addToCart.AddToCartResponseModel
import com.vellerel.myKitchen.model.category.CategoryModel
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the menu's categories and adds a plain item (no variations or add-ons) to the cart.
 */
class MenuViewModel(private val api: Api) : ViewModel() {

    private val categoryData = MutableLiveData<AppResource<CategoryModel>>()
    private val addToCartData = SingleLiveEvent<AppResource<AddToCartResponseModel>>()

    val categoryResponse: LiveData<AppResource<CategoryModel>> get() = categoryData

    val addToCartResponse: LiveData<AppResource<AddToCartResponseModel>> get() = addToCartData

    fun getCategories() {
        categoryData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            categoryData.postValue(SafeApiCall.safeApiCall(Dispatchers.IO) { api.getCategories() })
        }
    }

    /**
     * The request is sent as the caller built it, and nothing here checks it.
     */
    fun addToCart(request: AddToCartRequestModel) {
        addToCartData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            addToCartData.postValue(SafeApiCall.safeApiCall(Dispatchers.IO) { api.addToCart(request) })
        }
    }
}
