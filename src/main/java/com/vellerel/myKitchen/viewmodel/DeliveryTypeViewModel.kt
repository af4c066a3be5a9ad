/*
 * Holds the checkout screen's inputs and runs its server calls. Each action first checks its input
 * or the order rules; on failure it posts a message to validationMsg and returns, and otherwise it
 * posts LOADING and then the call's result to its own LiveData. Requests are assembled from
 * PrefsHelper values plus these inputs. The postcode accepted by checkPostCode is stored in
 * PrefsHelper and sent with every later order and cart request. Orders go to the dine-in endpoints
 * when the order type is dine-in, and to the general ones otherwise.
 */
package com.vellerel.myKitchen.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellerel.myKitchen.model.checkPostCode.CheckPostCodeModel
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails
import com.vellerel.myKitchen.model.orderPlaceModel.DineIneOrderPlaceModel
import com.vellerel.myKitchen.model.orderPlaceModel.PlaceOrderRequestModel
import com.vellerel.myKitchen.model.orderPlaceModel.PlaceOrderResponseModel
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.Api
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.SafeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Checkout. orderType: "1" collection, "2" delivery, "3" dine-in. */
class DeliveryTypeViewModel(private val api: Api, private val orderType: String) : ViewModel() {

    /**
     * Public and mutable so the screen can write them; each action reads the current value when it
     * runs.
     */
    val postCode = MutableLiveData<String>()
    val voucherCode = MutableLiveData<String>()
    val loyaltyPoints = MutableLiveData<String>()
    val orderInstruction = MutableLiveData<String>()

    /**
     * Carries only local validation failures; server errors come through the result LiveData.
     */
    private val validationMessage = SingleLiveEvent<String?>()
    // Results that open another screen are single events; voucher and loyalty ones may replay.
    private val placeOrderData = SingleLiveEvent<AppResource<PlaceOrderResponseModel?>>()
    private val postCodeData = SingleLiveEvent<AppResource<CheckPostCodeModel?>>()
    private val onlinePaymentData = SingleLiveEvent<AppResource<PlaceOrderResponseModel?>>()
    private val loyaltyPointsData = MutableLiveData<AppResource<AddToCartDetails?>>()
    private val voucherCodeData = MutableLiveData<AppResource<AddToCartDetails?>>()

    val validationMsg: LiveData<String?> get() = validationMessage
    val orderPlaceResponse: LiveData<AppResource<PlaceOrderResponseModel?>> get() = placeOrderData
    val postCodeResponse: LiveData<AppResource<CheckPostCodeModel?>> get() = postCodeData
    val onlinePaymentResponse: LiveData<AppResource<PlaceOrderResponseModel?>> get() = onlinePaymentData
    val loyaltyPointsResponse: LiveData<AppResource<AddToCartDetails?>> get() = loyaltyPointsData
    val voucherCodeResponse: LiveData<AppResource<AddToCartDetails?>> get() = voucherCodeData

    fun checkPostCode() {
        // Whitespace-only input trims to empty and stops here, so no request is made.
        val code = postCode.value?.trim()
        if (code.isNullOrEmpty()) {
            validationMessage.postValue("Please enter your postcode!")
            return
        }
        postCodeData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                api.checkPostCode(CheckPostCodeModel(postCode = code))
            }
            Log.d("Check--", "Check postcode response :$result")
            // Only status 1 stores the code. A rejected code leaves the previously accepted one in
            // PrefsHelper, and that one is what later orders send.
            if (result.data?.status == 1) {
                PrefsHelper.postCodeValidate = code
            }
            // Posted after the store, so an observer reacting to success already finds the new
            // code in PrefsHelper.
            postCodeData.postValue(result)
        }
    }

    fun payByCash() {
        // The order rules run before LOADING is posted, so a refused order only produces a
        // message.
        if (!canPlaceOrder()) return
        placeOrderData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                // Dine-in uses its own request shape and endpoint, while collection, delivery and
                // any other type share placeOrder.
                if (orderType == Constants.ORDER_TYPE_DINE) {
                    api.placeDineInOrder(makeDineInRequest(PAY_BY_CASH))
                } else {
                    api.placeOrder(makePlaceOrderRequest(PAY_BY_CASH))
                }
            }
            Log.d("Check--", "Place order response :$result")
            placeOrderData.postValue(result)
        }
    }

    /** The screen then opens the payment page for the returned order_id. */
    fun payOnline() {
        // Same checks and endpoint choice as payByCash, but the result goes to
        // onlinePaymentResponse and the payment type is PAY_ONLINE.
        if (!canPlaceOrder()) return
        onlinePaymentData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                if (orderType == Constants.ORDER_TYPE_DINE) {
                    api.onlineDineInOrder(makeDineInRequest(PAY_ONLINE))
                } else {
                    api.onlineOrder(makePlaceOrderRequest(PAY_ONLINE))
                }
            }
            Log.d("Check--", "Online order response :$result")
            onlinePaymentData.postValue(result)
        }
    }

    fun applyVoucherCode() {
        val code = voucherCode.value?.trim()
        if (code.isNullOrEmpty()) {
            validationMessage.postValue("Please enter a voucher code!")
            return
        }
        voucherCodeData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                // The cart request carries the trimmed code as promoCode.
                api.applyVoucherCode(makeCartRequest().apply { promoCode = code })
            }
            Log.d("Check--", "Voucher code response :$result")
            voucherCodeData.postValue(result)
        }
    }

    fun applyLoyaltyPoints() {
        val points = loyaltyPoints.value?.trim()
        if (points.isNullOrEmpty()) {
            validationMessage.postValue("Please enter loyalty points!")
            return
        }
        // The value must be a positive whole number: " 20 " trims to 20 and is sent, while "abc",
        // "0" or "-5" are refused.
        val pointsUsed = points.toIntOrNull()
        if (pointsUsed == null || pointsUsed <= 0) {
            validationMessage.postValue("Enter valid loyalty points!")
            return
        }
        loyaltyPointsData.postValue(AppResource.loading(null))
        viewModelScope.launch {
            val result = SafeApiCall.safeApiCall(Dispatchers.IO) {
                api.applyLoyaltyPoints(makeCartRequest().apply { loyaltyPointUsed = pointsUsed })
            }
            Log.d("Check--", "Loyalty points response :$result")
            loyaltyPointsData.postValue(result)
        }
    }

    private fun canPlaceOrder(): Boolean {
        // Any type other than collection or dine-in, delivery included, is held to the delivery
        // minimum.
        val (minimum, typeName) = when (orderType) {
            Constants.ORDER_TYPE_COLLECTION -> PrefsHelper.minimumOrderCollection to "collection"
            Constants.ORDER_TYPE_DINE -> PrefsHelper.minimumOrderDineIn to "dine-in"
            else -> PrefsHelper.minimumOrderDelivery to "delivery"
        }
        // A missing or unreadable minimum lets any order through.
        val minimumAmount = minimum?.toDoubleOrNull() ?: 0.0
        // A missing total counts as 0.0. For example, a minimum of "10.00" against a total of
        // "8.50" fails, and the message shows the minimum as stored: "£10.00".
        val total = PrefsHelper.totalAmount?.toDoubleOrNull() ?: 0.0
        if (total < minimumAmount) {
            validationMessage.postValue("Minimum order amount for $typeName is £$minimum")
            return false
        }
        // Only delivery needs an address, and null, empty or "0" counts as none chosen.
        if (orderType == Constants.ORDER_TYPE_DELIVERY &&
            (PrefsHelper.addressId.isNullOrEmpty() || PrefsHelper.addressId == "0")) {
            validationMessage.postValue("Please select a delivery address!")
            return false
        }
        return true
    }

    /**
     * The address id is sent only for delivery, and a non-numeric order type becomes null here.
     */
    private fun makePlaceOrderRequest(paymentType: String): PlaceOrderRequestModel {
        return PlaceOrderRequestModel(
            PrefsHelper.userId,
            PrefsHelper.cartId,
            if (orderType == Constants.ORDER_TYPE_DELIVERY) PrefsHelper.addressId else "",
            orderType.toIntOrNull(),
            paymentType,
            NO_ORDER_CHANGE,
            orderInstruction.value ?: "",
            ORDER_PLATFORM,
            PrefsHelper.postCodeValidate
        )
    }

    /**
     * The dine-in request carries the table number and the user's name, email and phone from
     * PrefsHelper, with the order type kept as a string.
     */
    private fun makeDineInRequest(paymentType: String): DineIneOrderPlaceModel {
        return DineIneOrderPlaceModel(
            PrefsHelper.tableNo,
            PrefsHelper.userName,
            PrefsHelper.userEmail,
            PrefsHelper.userPhone,
            orderInstruction.value ?: "",
            paymentType,
            NO_ORDER_CHANGE,
            PrefsHelper.userId,
            orderType,
            PrefsHelper.cookieId,
            PrefsHelper.cartId,
            ORDER_PLATFORM,
            PrefsHelper.postCodeValidate
        )
    }

    /**
     * Shared base for the voucher and loyalty requests, which each add their own field. The table
     * number is set only for dine-in.
     */
    private fun makeCartRequest(): AddToCartDetails {
        val request = AddToCartDetails()
        request.userId = PrefsHelper.userId
        request.cookieId = PrefsHelper.cookieId
        request.orderType = orderType.toIntOrNull()
        request.postCode = PrefsHelper.postCodeValidate
        if (orderType == Constants.ORDER_TYPE_DINE) {
            request.tableNumber = PrefsHelper.tableNo
        }
        return request
    }

    /**
     * Fixed values sent in order requests: the platform name, the two payment types and the
     * order-change field's "0".
     */
    companion object {
        private const val ORDER_PLATFORM = "Android_App"
        private const val PAY_ONLINE = "1"
        private const val PAY_BY_CASH = "2"
        private const val NO_ORDER_CHANGE = "0"
    }
}
