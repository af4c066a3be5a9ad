/*
 * Checks the email typed into userEmail and asks the server to start a password reset for it. Form
 * errors go out through validationMsg, and the request's progress and result through
 * forgetPasswordResponse. Both are SingleLiveEvents, so each message is shown once and is not
 * replayed after the screen is rebuilt. Only a response whose status is 1 stores the email in
 * PrefsHelper, where ResetPasswordViewModel reads it back.
 */
package com.vellerel.myKitchen.viewmodel

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellerel.myKitchen.model.common.CommonResponseModel
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(private val api: Api) : ViewModel() {

    val userEmail = MutableLiveData<String>()

    private val validationMessage = SingleLiveEvent<String?>()
    private val forgetPasswordData = SingleLiveEvent<AppResource<CommonResponseModel?>>()

    val validationMsg: LiveData<String?> get() = validationMessage

    val forgetPasswordResponse: LiveData<AppResource<CommonResponseModel?>> get() = forgetPasswordData

    /** An accepted email is kept for the reset-password sheet to send with the code. */
    fun forgetPassword() {
        val email = userEmail.value?.trim()
        if (email.isNullOrEmpty()) {
            validationMessage.postValue("Please enter your email!")
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            validationMessage.postValue(Constants.VALID_EMAIL)
            return
        }
        // Loading is posted before the request starts, so the observer can show progress while it
        // runs.
        forgetPasswordData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                api.forgetPassword(mapOf("email" to email))
            }
            Log.d("Check--", "Forget password response :$result")
            // A failed call or any other status leaves the previously stored reset email
            // unchanged.
            if (result.data?.status == 1) {
                PrefsHelper.resetPasswordEmail = email
            }
            forgetPasswordData.postValue(result)
        }
    }
}
