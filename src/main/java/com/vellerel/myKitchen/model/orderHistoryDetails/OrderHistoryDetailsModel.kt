package com.vellerel.myKitchen.model.orderHistoryDetails

import com.google.gson.annotations.SerializedName
import com.vellerel.myKitchen.model.addressModel.AddressModel
import com.vellerel.myKitchen.model.fetchCartModel.CartItemList

/** orderType "1" collection, "2" delivery, "3" dine-in; orderStatus "1" placed; paymentType "1" cash. */
data class OrderHistoryDetailsModel(
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("order_status")
    var orderStatus: String? = null,
    @SerializedName("order_added_date")
    var orderAddedDate: String? = null,
    @SerializedName("order_type")
    var orderType: String? = null,
    @SerializedName("payment_type")
    var paymentType: String? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("order_address")
    var orderAddressModel: AddressModel? = null,
    @SerializedName("order_items")
    var orderItemList: ArrayList<CartItemList>? = null,
    @SerializedName("total_item")
    var totalItem: Int? = null,
    @SerializedName("sub_total")
    var subTotal: String? = null,
    @SerializedName("promo_code_amt")
    var promo_code_amt: String? = null,
    @SerializedName("loyalty_point_used")
    var loyalty_point_used: String? = null,
    @SerializedName("delivery_fee")
    var deliveryFee: String? = null,
    @SerializedName("service_charge")
    var serviceCharge: String? = null,
    @SerializedName("discount")
    var discount: String? = null,
    @SerializedName("grand_total")
    var grandTotal: String? = null
)
