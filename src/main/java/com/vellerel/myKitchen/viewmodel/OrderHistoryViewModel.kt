/*
 * Fetches the signed-in user's order list and the details of one order, each into its own
 * LiveData. Neither call posts a loading state before the request; only the finished response is
 * posted. The list is kept in a MutableLiveData, so it reaches observers again after a rebuild,
 * while details go through SingleLiveEvent and are delivered once.
 */
package com.vellerel.myKitchen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellerel.myKitchen.model.orderHistoryDetails.OrderDetailsModel
import com.vellerel.myKitchen.model.orderHistoryDetails.OrderHistoryModel
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderHistoryViewModel(private val api: Api) : ViewModel() {

    private val orderHistoryData = MutableLiveData<AppResource<OrderHistoryModel?>>()
    private val orderDetailsData = SingleLiveEvent<AppResource<OrderDetailsModel?>>()

    val orderHistory: LiveData<AppResource<OrderHistoryModel?>> get() = orderHistoryData
    val orderDetails: LiveData<AppResource<OrderDetailsModel?>> get() = orderDetailsData

    fun getOrderHistory() {
        viewModelScope.launch {
            orderHistoryData.postValue(SafeApiCall.safeApiCall(Dispatchers.IO) {
                // The user id is read from PrefsHelper when the request body is built inside the
                // call, so it reflects whoever is signed in at that moment.
                api.orderHistory(mapOf("user_id" to PrefsHelper.userId))
            })
        }
    }

    fun getOrderDetails(orderId: String?) {
        viewModelScope.launch {
            orderDetailsData.postValue(SafeApiCall.safeApiCall(Dispatchers.IO) {
                // A null orderId is put into the body as it is, with no check here.
                api.orderDetails(mapOf("order_id" to orderId))
            })
        }
    }
}
