/*
 * Stores session, cart, store-setting and user details as key-value pairs in one private
 * SharedPreferences file, exposed as typed properties on a single shared object. init must run
 * once with a Context before any property is touched, because every accessor goes through the
 * lateinit prefs field. Each getter calls a read overload with a fallback default, and each setter
 * calls a write overload that commits at once. The private key constants at the end tie stored
 * data to those exact strings.
 */
package com.vellerel.myKitchen.model.utility

import android.content.Context
import android.content.SharedPreferences

object PrefsHelper {


    /**
     * Assigned only by init; any access before that throws UninitializedPropertyAccessException,
     * so every property below depends on init having run.
     */
    private lateinit var prefs : SharedPreferences

    /**
     * Opens the file named by PREFS_NAME in MODE_PRIVATE; calling it again just rebinds to that
     * same file.
     */
    fun init(context : Context){
        prefs = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE)
    }


    /**
     * Store flags like this one are kept as strings rather than Booleans, and read back as "0"
     * until something writes a value.
     */
    var closeStore: String
        set(status) = write(IS_STORE_CLOSED, status)
        get() = read(IS_STORE_CLOSED, "0")


    var dineInSetting: String
        set(status) = write(IS_DININ_CLOSED, status)
        get() = read(IS_DININ_CLOSED, "0")


    var appMaintenance: String
        set(status) = write(IS_APP_MAINTENANCE, status)
        get() = read(IS_APP_MAINTENANCE, "0")

    var storeAddress: String
        set(status) = write(STORE_ADDRESS, status)
        get() = read(STORE_ADDRESS, "0")

    /**
     * Boolean settings fall back to false when the key has never been written.
     */
    var nochexPayment: Boolean
        set(value) = write(KEY_NOCHEX, value)
        get() = read(KEY_NOCHEX, false)

    var resetPasswordEmail: String
        set(email) = write(EMAIL_RESET_PASSWORD, email)
        get() = read(EMAIL_RESET_PASSWORD, "")

    var cashPayment: Boolean
        set(value) = write(KEY_CASH_PAYMENT, value)
        get() = read(KEY_CASH_PAYMENT, false)


    /**
     * Nullable setters unwrap with !!, so assigning null throws NullPointerException before
     * anything is written; an unset total reads back as "0".
     */
    var totalAmount: String?
        set(value) = write(TOTAL_CART_AMOUNT, value!!)
        get() = read(TOTAL_CART_AMOUNT, "0")

    var tableNo: String
        set(tableNo)= write(KEY_TABLE_NO, tableNo)
        get() = read(KEY_TABLE_NO, "")

    var from: Boolean
        set(value)= write(KEY_FROM, value)
        get() = read(KEY_FROM, false)

    var latitude: String?
        set(value)= write(CURRENT_LATITUDE, value!!)
        get() = read(CURRENT_LATITUDE, "0")

    var longitude: String?
        set(value)= write(CURRENT_LONGITUDE, value!!)
        get() = read(CURRENT_LONGITUDE, "0")


    var postCodeValidate: String
        set(pinCode)= write(KEY_POSTCODE, pinCode)
        get() = read(KEY_POSTCODE, "0")


    var minimumOrderCollection: String?
        set(value) = write(MINIMUM_ORDER_COLLECTION, value!!)
        get() = read(MINIMUM_ORDER_COLLECTION, "0")

    var minimumOrderDelivery: String?
        set(value) = write(MINIMUM_ORDER_DELIVERY, value!!)
        get() = read(MINIMUM_ORDER_DELIVERY, "0")

    var minimumOrderDineIn: String?
        set(value) = write(MINIMUM_ORDER_DINE_IN, value!!)
        get() = read(MINIMUM_ORDER_DINE_IN, "0")

    var description: String?
        set(value) = write(DESCRIPTION, value!!)
        get() = read(DESCRIPTION, "0")

    var merchantId: String?
        set(value) = write(MERCHANT_ID, value!!)
        get() = read(MERCHANT_ID, "0")


    /**
     * Login state is also a string; a device that never stored it reads "0".
     */
    var isUserLogin: String
        set(isUserLogin) = write(IS_USER_LOGIN, isUserLogin)
        get() = read(IS_USER_LOGIN,"0")

    var cartQuantity: String
        set(cartQuantity) = write(CART_QUANTITY, cartQuantity)
        get() = read(CART_QUANTITY,"0")


    var postCode: String?
        set(value) = write(SELECT_POST_CODE, value!!)
        get() = read(SELECT_POST_CODE,"0")

    var addressId: String?
        set(value) = write(ADDRESS_ID, value!!)
        get() = read(ADDRESS_ID,"0")


    var cartId: String?
        set(value) = write(CART_ID, value!!)
        get() = read(CART_ID,"0")

    /**
     * Unlike the other string defaults, this falls back to delivery.
     */
    var orderType: String?
        set(value) = write(SELECT_ORDER_TYPE, value!!)
        get() = read(SELECT_ORDER_TYPE, Constants.ORDER_TYPE_DELIVERY)

    /**
     * User fields such as this one fall back to an empty string, unlike the "0" default of the
     * cart and store values above.
     */
    var userPhone: String?
        set(value) = write(USER_PHONE, value!!)
        get() = read(USER_PHONE, "")

    var userEmail: String?
        set(value) = write(USER_EMAIL, value!!)
        get() = read(USER_EMAIL, "")

    var userName: String?
        set(value) = write(USER_NAME, value!!)
        get() = read(USER_NAME, "")

    /**
     * Explicit setter and getter for the SUB_ITEM key; passing null throws before the write
     * happens, and an unset value reads "".
     */
    fun setSubItemVariation(subItem: String?) {
        write(SUB_ITEM, subItem!!)
    }

    fun getSubItemVariation(): String {
        return read(SUB_ITEM, "")
    }

    var subItemVariationPrice: String?
        set(value) = write(SUB_ITEM_PRICE, value!!)
        get() = read(SUB_ITEM_PRICE, "")


    var userId: String?
        set(userDetails) = write(USER_ID, userDetails!!)
        get() = read(USER_ID,"")


    /**
     * The bearer token and cookie id sit as plain strings in the same private file and read ""
     * until set.
     */
    var bearerToken: String?
        set(userDetails) = write(BEARER_TOKEN, userDetails!!)
        get() = read(BEARER_TOKEN,"")
    var cookieId: String?
        set(userDetails) = write(COOKIE_ID, userDetails!!)
        get() = read(COOKIE_ID,"")


    /**
     * getString returns the given default when the key is absent, so with a non-null default the
     * !! holds; a key stored under another type makes SharedPreferences throw ClassCastException.
     */
    fun read(key : String, value : String) : String{
        return prefs.getString(key, value)!!
    }

    /**
     * Declared as Long? although getLong yields a primitive long, so callers still face the
     * nullable type.
     */
    fun read(key: String,value: Long): Long?{
        return prefs.getLong(key, value)
    }

    fun read(key: String,value: Int): Int{
        return prefs.getInt(key, value)
    }

    fun read(key: String,value: Boolean): Boolean{
        return prefs.getBoolean(key, value)
    }


    /**
     * commit() writes synchronously, so the calling thread waits until the edit is on disk before
     * returning.
     */
    fun write(key: String, value: String){
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun write(key: String, value: Int){
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.commit()
    }

    fun write(key: String, value: Boolean){
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun write(key: String, value: Long){
        val editor = prefs.edit()
        editor.putLong(key, value)
        editor.commit()
    }



    /**
     * Key names inside the file; renaming one leaves values saved under the old name unreachable.
     */
    private const val IS_USER_LOGIN = "isUserLogin"
    private const val USER_PHONE = "phone"
    private const val USER_NAME = "name"
    private const val USER_EMAIL = "email"
    private const val USER_ID = "user_id"
    /**
     * File name given to getSharedPreferences in init; changing it starts from a fresh, empty
     * store.
     */
    private const val PREFS_NAME = "Pref_Cartoos"
    private const val CART_QUANTITY = "cartQuantity"
    private const val BEARER_TOKEN = "BearerToken"
    private const val COOKIE_ID = "cookieId"
    private const val STORE_INFO_MODEL = "store_info_model"
    private const val SELECT_POST_CODE = "postCode"
    private const val SELECT_ORDER_TYPE = "orderType"
    private const val CURRENT_LATITUDE = "lat"
    private const val CURRENT_LONGITUDE = "lng"
    private const val CART_ID = "cartId"
    private const val ADDRESS_ID = "addressId"
    private const val MERCHANT_ID = "merchant_id"
    private const val KEY_POSTCODE = "postcode"
    private const val DESCRIPTION = "description"
    private const val MINIMUM_ORDER_COLLECTION = "min_order_collection"
    private const val MINIMUM_ORDER_DELIVERY = "min_order_delivery"
    private const val MINIMUM_ORDER_DINE_IN = "min_order_dine_in"
    private const val TOTAL_CART_AMOUNT = "key_cart_grad_total_amount"
    private const val KEY_CASH_PAYMENT = "key_cash_payment"
    private const val KEY_NOCHEX = "key_nochex_payment"
    private const val KEY_FROM = "from"
    private const val KEY_TABLE_NO = "table_no"
    private const val SUB_ITEM = "sub_item_value"
    private const val SUB_ITEM_PRICE = "sub_item_value_price"
    private const val IS_STORE_CLOSED = "is_store_closed"
    private const val IS_DININ_CLOSED = "is_dinin_closed"
    private const val IS_APP_MAINTENANCE = "is_app_maintenance_on"
    private const val STORE_ADDRESS = "store_address_info"
    private const val EMAIL_RESET_PASSWORD = "email_reset_password"





}
