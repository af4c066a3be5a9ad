package com.vellerel.myKitchen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellerel.myKitchen.model.addressModel.AddressListModel
import com.vellerel.myKitchen.model.addressModel.AddressModel
import com.vellerel.myKitchen.model.common.CommonResponseModel
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user's delivery addresses, shared by the list and the form of AddressActivity. Adding,
 * editing and deleting each answer through addressChangeResponse.
 */
class AddressViewModel(private val api: Api) : ViewModel() {

    private val addressListData = MutableLiveData<AppResource<AddressListModel?>>()
    /**
     * The results of changes are single events. The list is plain LiveData, so a new observer gets
     * the last list.
     */
    private val addressChangeData = SingleLiveEvent<AppResource<CommonResponseModel?>>()

    val addressList: LiveData<AppResource<AddressListModel?>> get() = addressListData
    val addressChangeResponse: LiveData<AppResource<CommonResponseModel?>> get() = addressChangeData

    /** The address the form edits; null when it adds a new one. */
    var editAddress: AddressModel? = null

    fun getAddressList() {
        addressListData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            addressListData.postValue(SafeApiCall.safeApiCall(Dispatchers.IO) {
                // The user id is read from PrefsHelper when the call runs, not when the model is
                // made.
                api.addressList(mapOf("user_id" to PrefsHelper.userId))
            })
        }
    }

    /** Adds the address when it has no id, else changes it. */
    fun saveAddress(address: AddressModel) = change {
        // An id that is null or empty means a new address. Anything else edits the existing one.
        if (address.id.isNullOrEmpty()) api.addAddress(address) else api.editAddress(address)
    }

    fun deleteAddress(address: AddressModel) = change { api.deleteAddress(address) }

    /**
     * Save and delete share one result stream, so one observer handles every change.
     */
    private fun change(call: suspend () -> CommonResponseModel) {
        addressChangeData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            addressChangeData.postValue(SafeApiCall.safeApiCall(Dispatchers.IO) { call() })
        }
    }
}
