/*
 * Runs cart requests for the screen and hands each outcome back through its own LiveData. Each
 * action method posts a loading state, starts a coroutine in viewModelScope, and passes the Api
 * call to SafeApiCall.safeApiCall with Dispatchers.IO. It then posts the returned AppResource to
 * the matching holder. Screens watch those holders through the getter methods.
 */
package com.vellerel.myKitchen.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails
import com.vellerel.myKitchen.model.removeSingleCartItem.RemoveCartDataModel
import com.vellerel.myKitchen.model.updateCartQuantity.UpdateCartQuantityModel
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchCartViewModel(private val api: Api) : ViewModel() {

    /**
     * The property has the same name as the fetchCartData function, which Kotlin allows. Inside
     * that function, fetchCartData.postValue refers to this property.
     */
    private val fetchCartData = MutableLiveData<AppResource<AddToCartDetails>>()
    private val updateItemQuantityResponse = MutableLiveData<AppResource<UpdateCartQuantityModel>>()
    private val removeSingleItemResponse = MutableLiveData<AppResource<RemoveCartDataModel>>()
    /**
     * Kitchen responses go to their own holder, not fetchCartData, even though both carry
     * AddToCartDetails, so the two results never overwrite each other.
     */
    private val sendToKitchenResponse = SingleLiveEvent<AppResource<AddToCartDetails>>()


    fun fetchCartData(addToCartDetails: AddToCartDetails) {
        // The loading state is posted before the coroutine starts. Because postValue merges
        // pending posts, a very fast result can replace it before observers ever see it.
        fetchCartData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            // The AppResource from safeApiCall is posted unchanged. Coroutines in viewModelScope
            // are cancelled when the ViewModel is cleared, so a result that arrives late is never
            // posted.
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                // The whole request object is logged through its toString.
                Log.d("Check--", "Fetch Cart IN value :$addToCartDetails")
                api.getCartDetails(addToCartDetails)
            }
            Log.d("Check--", "Fetch Cart Data response :$result")
            fetchCartData.postValue(result)
        }
    }

    fun fetchKitchenData(addToCartDetails: AddToCartDetails) {
        sendToKitchenResponse.postValue(AppResource.loading(null))
        viewModelScope.launch {
            // This uses the same loading-then-result sequence as fetchCartData.
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) { api.kitchenDetails(addToCartDetails) }
            Log.d("Check--", "Fetch Kitchen Cart Data response :$result")
            sendToKitchenResponse.postValue(result)
        }
    }

    fun updateItemQuantity(updateCartQuantityModel: UpdateCartQuantityModel) {
        updateItemQuantityResponse.postValue(AppResource.loading(null))
        viewModelScope.launch {
            // This uses the same loading-then-result sequence as fetchCartData.
            val result = SafeApiCall.safeApiCall(Dispatchers.IO){api.updateCartQuantity(updateCartQuantityModel)}
            Log.d("Check--", "Update Item Quantity response :$result")
            updateItemQuantityResponse.postValue(result)
        }

    }

    fun removeCartSingleItem(removeCartDataModel: RemoveCartDataModel) {
        removeSingleItemResponse.postValue(AppResource.loading(null))
        viewModelScope.launch {
            // This uses the same loading-then-result sequence as fetchCartData.
            val result = SafeApiCall.safeApiCall(Dispatchers.IO){api.removeSingleCartItem(removeCartDataModel)}
            Log.d("Check--", "Remove Item Quantity response :$result")
            removeSingleItemResponse.postValue(result)
        }
    }


    /**
     * The LiveData return type exposes only read access; callers cannot post values into the private holders.
     */
    fun removeSingleItem(): LiveData<AppResource<RemoveCartDataModel>> = removeSingleItemResponse

    /**
     * Like removeSingleItem, these getters hand out read-only LiveData views of the private
     * holders.
     */
    fun getUpdateItemQuantity(): LiveData<AppResource<UpdateCartQuantityModel>> = updateItemQuantityResponse

    fun getAllCartData(): LiveData<AppResource<AddToCartDetails>> = fetchCartData

    fun getSendToKitchenDetails(): LiveData<AppResource<AddToCartDetails>> = sendToKitchenResponse


}
