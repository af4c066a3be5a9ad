/*
 * Declares the server endpoints for Retrofit, each a suspend function doing a GET or a POST with a
 * JSON body and returning the reply parsed into the given model. Model bodies go out under their
 * SerializedName keys and Map bodies with their keys as given. The default Gson used by the
 * converter leaves out null fields and null map values, so an unset value is absent from the JSON
 * rather than sent as null. Several cart, postcode and user calls send and receive the same model
 * type, so one object carries request fields out and reply fields back. RetrofitClient.instance
 * creates the implementation.
 */
package com.vellerel.myKitchen.retrofit

import com.vellerel.myKitchen.model.addToCart.AddToCartRequestModel
import com.vellerel.myKitchen.model.addToCart.AddToCartResponseModel
import com.vellerel.myKitchen.model.addressModel.AddressListModel
import com.vellerel.myKitchen.model.addressModel.AddressModel
import com.vellerel.myKitchen.model.category.CategoryModel
import com.vellerel.myKitchen.model.checkPostCode.CheckPostCodeModel
import com.vellerel.myKitchen.model.common.CommonResponseModel
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails
import com.vellerel.myKitchen.model.login.LoginModel
import com.vellerel.myKitchen.model.orderHistoryDetails.OrderDetailsModel
import com.vellerel.myKitchen.model.orderHistoryDetails.OrderHistoryModel
import com.vellerel.myKitchen.model.orderPlaceModel.DineIneOrderPlaceModel
import com.vellerel.myKitchen.model.orderPlaceModel.PlaceOrderRequestModel
import com.vellerel.myKitchen.model.orderPlaceModel.PlaceOrderResponseModel
import com.vellerel.myKitchen.model.paymentInfo.PaymentInfoModel
import com.vellerel.myKitchen.model.removeSingleCartItem.RemoveCartDataModel
import com.vellerel.myKitchen.model.storeInfo.StoreInfoModel
import com.vellerel.myKitchen.model.subItem.SubItemModel
import com.vellerel.myKitchen.model.subItemRequestModel.SubItemRequestModel
import com.vellerel.myKitchen.model.updateCartQuantity.UpdateCartQuantityModel
import com.vellerel.myKitchen.model.updateProfile.UpdateProfileModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** Paths are relative to RetrofitClient's base URL; a failed call throws, for SafeApiCall. */
interface Api {

    /**
     * No body; store settings such as closed, maintenance and minimum order amounts, plus the
     * store address, come in one reply.
     */
    @GET("store/information")
    suspend fun getStoreInformation(): StoreInfoModel

    /**
     * No body; the reply's result holds one entry per payment method, cash and Nochex.
     */
    @GET("store/payment-information")
    suspend fun getPaymentInformation(): PaymentInfoModel

    /**
     * No body; returns the menu categories.
     */
    @GET("menu/categories")
    suspend fun getCategories(): CategoryModel

    /** Body keys: item_id. */
    @POST("item/details")
    suspend fun getSubItem(@Body body: Map<String, String?>): SubItemModel

    /** A plain item, without variation or add-ons. */
    @POST("cart/add")
    suspend fun addToCart(@Body request: AddToCartRequestModel): AddToCartResponseModel

    /**
     * Sends the item with the price id of its chosen variation and its add-on groups; the reply
     * type is the same as addToCart's.
     */
    @POST("cart/add-sub-item")
    suspend fun addSubItemToCart(@Body request: SubItemRequestModel): AddToCartResponseModel

    /**
     * AddToCartDetails is both the request body and the reply type, as with kitchenDetails,
     * applyLoyaltyPoints and applyVoucherCode.
     */
    @POST("cart/details")
    suspend fun getCartDetails(@Body request: AddToCartDetails): AddToCartDetails

    /** Sends a dine-in cart to the kitchen. */
    @POST("cart/send-to-kitchen")
    suspend fun kitchenDetails(@Body request: AddToCartDetails): AddToCartDetails

    /**
     * Sets a new quantity on a cart line or on one of its add-ons, and the cart comes back under
     * result.
     */
    @POST("cart/update-quantity")
    suspend fun updateCartQuantity(@Body request: UpdateCartQuantityModel): UpdateCartQuantityModel

    /** An empty uniqueId empties the cart. */
    @POST("cart/remove-item")
    suspend fun removeSingleCartItem(@Body request: RemoveCartDataModel): RemoveCartDataModel

    /**
     * Applies loyalty points to the cart; the reply is the cart model again.
     */
    @POST("cart/loyalty-points")
    suspend fun applyLoyaltyPoints(@Body request: AddToCartDetails): AddToCartDetails

    /**
     * Applies a voucher code, with the same request and reply type as applyLoyaltyPoints.
     */
    @POST("cart/voucher-code")
    suspend fun applyVoucherCode(@Body request: AddToCartDetails): AddToCartDetails

    /**
     * The postcode model goes out and the reply comes back in the same type.
     */
    @POST("delivery/check-postcode")
    suspend fun checkPostCode(@Body request: CheckPostCodeModel): CheckPostCodeModel

    /** Collection or delivery, paid in cash. */
    @POST("order/place")
    suspend fun placeOrder(@Body request: PlaceOrderRequestModel): PlaceOrderResponseModel

    /** Paid in cash. */
    @POST("order/place-dine-in")
    suspend fun placeDineInOrder(@Body request: DineIneOrderPlaceModel): PlaceOrderResponseModel

    /** Collection or delivery; returns the order_id to pay online. */
    @POST("order/online")
    suspend fun onlineOrder(@Body request: PlaceOrderRequestModel): PlaceOrderResponseModel

    /** Returns the order_id to pay online. */
    @POST("order/online-dine-in")
    suspend fun onlineDineInOrder(@Body request: DineIneOrderPlaceModel): PlaceOrderResponseModel

    /** Body keys: user_id. */
    @POST("order/history")
    suspend fun orderHistory(@Body body: Map<String, String?>): OrderHistoryModel

    /** Body keys: order_id. */
    @POST("order/details")
    suspend fun orderDetails(@Body body: Map<String, String?>): OrderDetailsModel

    /** Body keys: name, email, phone, date, time, persons, message. */
    @POST("table/book")
    suspend fun bookTable(@Body body: Map<String, String?>): CommonResponseModel

    /**
     * LoginActivityView sends email, password and cookie id, and reads the user from result when
     * status is 1.
     */
    @POST("user/login")
    suspend fun login(@Body request: LoginModel): LoginModel

    /**
     * UpdateUserDetailsView sends user id, name, email and phone, and reads the saved user from
     * updateProfileResult.
     */
    @POST("user/update-profile")
    suspend fun updateProfile(@Body request: UpdateProfileModel): UpdateProfileModel

    /** Body keys: user_id, old_password, new_password. */
    @POST("user/change-password")
    suspend fun changePassword(@Body body: Map<String, String?>): CommonResponseModel

    /** Mails a one-time code; body keys: email. */
    @POST("user/forget-password")
    suspend fun forgetPassword(@Body body: Map<String, String?>): CommonResponseModel

    /** Body keys: email, otp, password. */
    @POST("user/reset-password")
    suspend fun resetPassword(@Body body: Map<String, String?>): CommonResponseModel

    /** Body keys: user_id. */
    @POST("address/list")
    suspend fun addressList(@Body body: Map<String, String?>): AddressListModel

    /**
     * The reply is only a status and a message, as for the other address writes.
     */
    @POST("address/add")
    suspend fun addAddress(@Body request: AddressModel): CommonResponseModel

    /**
     * Takes the whole AddressModel, id included, with the same reply type as addAddress.
     */
    @POST("address/edit")
    suspend fun editAddress(@Body request: AddressModel): CommonResponseModel

    /** Needs the address id and userId. */
    @POST("address/delete")
    suspend fun deleteAddress(@Body request: AddressModel): CommonResponseModel
}
