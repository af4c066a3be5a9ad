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

/**
 * The restaurant server's endpoints, relative to RetrofitClient's base URL. Requests go as JSON
 * bodies; a body given as a Map carries the keys named in the function's comment. A failed call
 * throws, which SafeApiCall turns into an error AppResource.
 */
interface Api {

    /** Store settings (closed, dine-in, maintenance, minimum orders) and address. */
    @GET("store/information")
    suspend fun getStoreInformation(): StoreInfoModel

    /** The payment methods the restaurant accepts. */
    @GET("store/payment-information")
    suspend fun getPaymentInformation(): PaymentInfoModel

    /** The menu: categories with their items. */
    @GET("menu/categories")
    suspend fun getCategories(): CategoryModel

    /** One item with its variations and add-on groups; body keys: item_id. */
    @POST("item/details")
    suspend fun getSubItem(@Body body: Map<String, String?>): SubItemModel

    /** Adds a plain item to the cart. */
    @POST("cart/add")
    suspend fun addToCart(@Body request: AddToCartRequestModel): AddToCartResponseModel

    /** Adds an item with its variation and add-ons to the cart. */
    @POST("cart/add-sub-item")
    suspend fun addSubItemToCart(@Body request: SubItemRequestModel): AddToCartResponseModel

    /** The cart of the user or device, with its totals. */
    @POST("cart/details")
    suspend fun getCartDetails(@Body request: AddToCartDetails): AddToCartDetails

    /** Sends a dine-in cart to the kitchen and returns the cart as sent. */
    @POST("cart/send-to-kitchen")
    suspend fun kitchenDetails(@Body request: AddToCartDetails): AddToCartDetails

    /** Changes the quantity of a cart line or add-on; returns the recalculated cart. */
    @POST("cart/update-quantity")
    suspend fun updateCartQuantity(@Body request: UpdateCartQuantityModel): UpdateCartQuantityModel

    /** Removes one cart line, or empties the cart when uniqueId is empty; returns what is left. */
    @POST("cart/remove-item")
    suspend fun removeSingleCartItem(@Body request: RemoveCartDataModel): RemoveCartDataModel

    /** Spends loyalty points (loyaltyPointUsed) on the cart; returns the recalculated cart. */
    @POST("cart/loyalty-points")
    suspend fun applyLoyaltyPoints(@Body request: AddToCartDetails): AddToCartDetails

    /** Applies a voucher (promoCode) to the cart; returns the recalculated cart. */
    @POST("cart/voucher-code")
    suspend fun applyVoucherCode(@Body request: AddToCartDetails): AddToCartDetails

    /** Whether the restaurant delivers to a postcode. */
    @POST("delivery/check-postcode")
    suspend fun checkPostCode(@Body request: CheckPostCodeModel): CheckPostCodeModel

    /** Places a collection or delivery order paid in cash. */
    @POST("order/place")
    suspend fun placeOrder(@Body request: PlaceOrderRequestModel): PlaceOrderResponseModel

    /** Places a dine-in order paid in cash. */
    @POST("order/place-dine-in")
    suspend fun placeDineInOrder(@Body request: DineIneOrderPlaceModel): PlaceOrderResponseModel

    /** Creates a collection or delivery order to be paid online; returns its order_id. */
    @POST("order/online")
    suspend fun onlineOrder(@Body request: PlaceOrderRequestModel): PlaceOrderResponseModel

    /** Creates a dine-in order to be paid online; returns its order_id. */
    @POST("order/online-dine-in")
    suspend fun onlineDineInOrder(@Body request: DineIneOrderPlaceModel): PlaceOrderResponseModel

    /** The user's past orders; body keys: user_id. */
    @POST("order/history")
    suspend fun orderHistory(@Body body: Map<String, String?>): OrderHistoryModel

    /** One order's details; body keys: order_id. */
    @POST("order/details")
    suspend fun orderDetails(@Body body: Map<String, String?>): OrderDetailsModel

    /** Books a table; body keys: name, email, phone, date, time, persons, message. */
    @POST("table/book")
    suspend fun bookTable(@Body body: Map<String, String?>): CommonResponseModel

    /** Logs a user in. */
    @POST("user/login")
    suspend fun login(@Body request: LoginModel): LoginModel

    /** Changes the user's name, email and phone; returns the stored details. */
    @POST("user/update-profile")
    suspend fun updateProfile(@Body request: UpdateProfileModel): UpdateProfileModel

    /** Changes the password; body keys: user_id, old_password, new_password. */
    @POST("user/change-password")
    suspend fun changePassword(@Body body: Map<String, String?>): CommonResponseModel

    /** Mails a one-time code for a new password; body keys: email. */
    @POST("user/forget-password")
    suspend fun forgetPassword(@Body body: Map<String, String?>): CommonResponseModel

    /** Sets a new password with the mailed code; body keys: email, otp, password. */
    @POST("user/reset-password")
    suspend fun resetPassword(@Body body: Map<String, String?>): CommonResponseModel

    /** The user's delivery addresses; body keys: user_id. */
    @POST("address/list")
    suspend fun addressList(@Body body: Map<String, String?>): AddressListModel

    /** Adds a delivery address. */
    @POST("address/add")
    suspend fun addAddress(@Body request: AddressModel): CommonResponseModel

    /** Changes the delivery address with the given id. */
    @POST("address/edit")
    suspend fun editAddress(@Body request: AddressModel): CommonResponseModel

    /** Deletes the delivery address with the given id (and userId). */
    @POST("address/delete")
    suspend fun deleteAddress(@Body request: AddressModel): CommonResponseModel
}
