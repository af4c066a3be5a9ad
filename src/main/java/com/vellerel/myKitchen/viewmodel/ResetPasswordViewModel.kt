/*
 * Validates the code and new password typed into its three LiveData fields, then sends them with
 * the email that ForgetPasswordViewModel stored in PrefsHelper after a status-1 response. The
 * checks run in a fixed order: code, then password, then match. Each stops at the first failure
 * and posts one message through validationMsg. The server's answer, preceded by a loading state,
 * comes through resetPasswordResponse.
 */
package com.vellerel.myKitchen.viewmodel

import android.util.Log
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

class ResetPasswordViewModel(private val api: Api) : ViewModel() {

    val otp = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    private val validationMessage = SingleLiveEvent<String?>()
    private val resetPasswordData = SingleLiveEvent<AppResource<CommonResponseModel?>>()

    val validationMsg: LiveData<String?> get() = validationMessage

    val resetPasswordResponse: LiveData<AppResource<CommonResponseModel?>> get() = resetPasswordData

    fun resetPassword() {
        val code = otp.value?.trim()
        // Unlike the code, the password is not trimmed, so leading or trailing spaces count as
        // part of it, both here and in the match below.
        val password = newPassword.value
        if (code.isNullOrEmpty()) {
            validationMessage.postValue("Please enter the OTP!")
            return
        }
        if (password.isNullOrBlank()) {
            validationMessage.postValue(Constants.VALID_PASSWORD)
            return
        }
        // The comparison is exact: "newpass1" against "newpass2" posts the mismatch message and
        // sends no request.
        if (password != confirmPassword.value) {
            validationMessage.postValue("Passwords do not match!")
            return
        }
        resetPasswordData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            // The email is read from PrefsHelper when the body is built. ForgetPasswordViewModel
            // writes it only on a status-1 response.
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                api.resetPassword(
                    mapOf(
                        "email" to PrefsHelper.resetPasswordEmail,
                        "otp" to code,
                        "password" to password
                    )
                )
            }
            Log.d("Check--", "Reset password response :$result")
            resetPasswordData.postValue(result)
        }
    }
}
