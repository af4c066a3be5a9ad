package com.vellerel.myKitchen.model.storeInfo

import com.google.gson.annotations.SerializedName

/** Flags are Strings, "1" meaning on, as PrefsHelper keeps them. */
data class StoreSetting(
    @SerializedName("merchant_close_store")
    var merchantCloseStore: String? = null,
    @SerializedName("dinein_enable")
    var dineinEnable: String? = null,
    @SerializedName("app_maintenance")
    var appMaintenance: String? = null,
    @SerializedName("merchant_minimum_order_pickup")
    var merchantMinimumOrderPickup: String? = null,
    @SerializedName("merchant_minimum_order_delivery")
    var merchantMinimumOrderDelivery: String? = null,
    @SerializedName("merchant_minimum_order_dinein")
    var merchantMinimumOrderDinein: String? = null
)
