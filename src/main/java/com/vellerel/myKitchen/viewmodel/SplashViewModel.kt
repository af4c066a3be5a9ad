/*
 * Loads store information and then payment information for the splash screen, one after the other
 * in a single coroutine. Both LiveData get a loading state up front, so observers of either see
 * progress from the start. Each result is logged and posted as soon as its call returns. The
 * payment call is made whatever the store call returned, because nothing between the two checks
 * it.
 */
package com.vellerel.myKitchen.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellerel.myKitchen.model.paymentInfo.PaymentInfoModel
import com.vellerel.myKitchen.model.storeInfo.StoreInfoModel
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(private val api: Api) : ViewModel() {

    private val storeInfoResponse = MutableLiveData<AppResource<StoreInfoModel>>()
    private val paymentInfoResponse = MutableLiveData<AppResource<PaymentInfoModel>>()

    val storeInfo: LiveData<AppResource<StoreInfoModel>> get() = storeInfoResponse

    val paymentInfo: LiveData<AppResource<PaymentInfoModel>> get() = paymentInfoResponse

    /** Store info is posted before payment info is fetched; the splash moves on at the latter. */
    fun getStoreInformation() {
        storeInfoResponse.postValue(AppResource.loading(null))
        // This is posted before any request, so the payment observer reports loading while the
        // store call is still running.
        paymentInfoResponse.postValue(AppResource.loading(null))
        viewModelScope.launch {
            val storeResult = SafeApiCall.safeApiCall(Dispatchers.IO) { api.getStoreInformation() }
            Log.d("Check--", "Store information response :$storeResult")
            storeInfoResponse.postValue(storeResult)

            // This starts only after the store result has been posted, because both calls suspend
            // in order inside one coroutine.
            val paymentResult = SafeApiCall.safeApiCall(Dispatchers.IO) { api.getPaymentInformation() }
            Log.d("Check--", "Payment information response :$paymentResult")
            paymentInfoResponse.postValue(paymentResult)
        }
    }
}
