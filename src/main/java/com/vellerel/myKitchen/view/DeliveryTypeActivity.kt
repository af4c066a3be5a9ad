/*
 * Runs the checkout step where the user picks delivery, collection or dine-in and a payment
 * method, then reacts to the results that DeliveryTypeViewModel publishes. onCreate copies the
 * stored order type into the radio buttons, builds the view model with that type, hands it to the
 * layout as a binding variable and subscribes to its LiveData streams. Each stream reports
 * LOADING, SUCCESS or ERROR, and these states drive the progress bar, toasts and navigation. Grand
 * totals from the loyalty and voucher results are written to PrefsHelper.totalAmount, and
 * getOnlineUrl reads that value when an online order comes back with an order id.
 */
package com.vellerel.myKitchen.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.databinding.ActivityDeliveryTypeBinding
import com.vellerel.myKitchen.model.checkPostCode.CheckPostCodeModel
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails
import com.vellerel.myKitchen.model.orderPlaceModel.PlaceOrderResponseModel
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.AppResource
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view_factory.DeliveryTypeViewFactory
import com.vellerel.myKitchen.viewmodel.DeliveryTypeViewModel

class DeliveryTypeActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set first thing in onCreate, and every later use force-unwraps it, so no view code may run
     * before inflation.
     */
    private var binding: ActivityDeliveryTypeBinding?=null
    /**
     * Assigned in setUpViewModel. getObserver dereferences it with !!, so setUpViewModel must run
     * first.
     */
    private var deliveryTypeViewModel: DeliveryTypeViewModel?=null
    /**
     * Starts as delivery and is overwritten by setOrderType and by the radio listener. It is
     * passed to the factory only once, during setUpViewModel in onCreate.
     */
    private var selectOrderType:String=Constants.ORDER_TYPE_DELIVERY
    private var orderInstruction:String=""

    companion object{
        private val KEY_ADDRESS_ID = "address_id"
        /**
         * The radio listener compares a button's visible text with this exact string. Any other
         * label, including a changed translation, falls into the collection branch.
         */
        private val DELIVERY = "Delivery"
        private val COLLECTION = "Collection"
        private val ORDER_PLATFORM = "Android_App"
        private val PAY_BUY_ONLINE = "1"
        private val PAY_BUY_CASH = "2"
    }

    /**
     * Order matters here. setOrderType fixes selectOrderType before the factory reads it, and the
     * view model must exist before getObserver subscribes. getPaymentInfo then sets the first
     * visibility of the payment buttons, because the checks made in setOrderType happen before its
     * listener is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityDeliveryTypeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setOrderType()
        setUpViewModel()
        getObserver()
        getPaymentInfo()
        // This title stays until a loyalty or voucher success replaces it with the checkout total.
        binding!!.llToolbar.pageTitle.text = "Delivery Type"
        binding!!.navView.llCart.setOnClickListener(this)
        binding!!.navView.llHome.setOnClickListener(this)
        binding!!.navView.llOrderHistory.setOnClickListener(this)
        binding!!.navView.llMyProfile.setOnClickListener(this)
        binding!!.llToolbar.backArrowImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
    }

    /**
     * Each payment button follows its own preference flag, so both buttons may be shown or both
     * may be gone. The radio listener calls this again when collection is chosen, which restores
     * the cash button that the delivery branch hides.
     */
    private fun getPaymentInfo() {
        if (PrefsHelper.nochexPayment){
            binding!!.btnPayOnline.visibility=View.VISIBLE
        }else{
            binding!!.btnPayOnline.visibility=View.GONE
        }
        if (PrefsHelper.cashPayment){
            binding!!.btnPayByCash.visibility=View.VISIBLE
        }else{
            binding!!.btnPayByCash.visibility=View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen becomes visible again. After an online order succeeds, the
        // cart count is set to "0", so coming back from the payment page shows 0 here.
        binding!!.navView.allCartQuantity.text= PrefsHelper.cartQuantity

    }

    /**
     * Each observer is tied to this activity's lifecycle, so callbacks arrive only while it is
     * started. LOADING shows the shared progress bar, and SUCCESS and ERROR hide it, except for
     * the postcode success path, which finishes the screen instead.
     */
    private fun getObserver() {
        deliveryTypeViewModel!!.validationMsg.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // A null message still produces a toast, because toString on a null String? gives
                // the text "null".
                Toast.makeText(this@DeliveryTypeActivity, s.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        deliveryTypeViewModel!!.orderPlaceResponse.observe(this, object : Observer<AppResource<PlaceOrderResponseModel?>> {
            override fun onChanged(placeOrderAppResource: AppResource<PlaceOrderResponseModel?>) {
                when (placeOrderAppResource.status) {
                    Status.LOADING -> {
                        binding!!.progressBar.setVisibility(View.VISIBLE)
                    }

                    Status.SUCCESS -> {
                        binding!!.progressBar.visibility = View.GONE
                        // Only a response status of 1 counts as a placed order. A different status
                        // or missing data shows the generic toast, and this screen is not finished
                        // in either case.
                        if (placeOrderAppResource.data?.status == 1) {
                            startActivity(Intent(this@DeliveryTypeActivity, ThankYouPageView::class.java))
                        }else{
                            Toast.makeText(this@DeliveryTypeActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                        }
                    }
                    Status.ERROR -> {
                        binding!!.progressBar.visibility = View.GONE
                        Toast.makeText(this@DeliveryTypeActivity, placeOrderAppResource.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        deliveryTypeViewModel!!.postCodeResponse.observe(this, object : Observer<AppResource<CheckPostCodeModel?>> {
            override fun onChanged(checkPostCodeAppResource: AppResource<CheckPostCodeModel?>) {
                when (checkPostCodeAppResource.status) {
                    Status.LOADING -> {
                        binding!!.progressBar.setVisibility(View.VISIBLE)
                    }

                    Status.SUCCESS -> {
                        // A status of 1 means the postcode passed the check. The order type is
                        // saved as delivery before AddressActivity opens, and this screen
                        // finishes so that back navigation skips it. On failure only the progress
                        // bar is hidden, so the user can try another postcode.
                        if (checkPostCodeAppResource.data?.status == 1) {
                            PrefsHelper.orderType = Constants.ORDER_TYPE_DELIVERY
                            val intent=Intent(this@DeliveryTypeActivity, AddressActivity::class.java)
                            intent.putExtra("isFromCheckout",true)
                            startActivity(intent)
                            // If the response has no message, the toast shows the text "null".
                            Toast.makeText(this@DeliveryTypeActivity, checkPostCodeAppResource.data?.message.toString(), Toast.LENGTH_SHORT).show()
                            this@DeliveryTypeActivity.finish()
                        }else{
                            binding!!.progressBar.visibility = View.GONE
                            Toast.makeText(this@DeliveryTypeActivity, checkPostCodeAppResource.data?.message.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                    Status.ERROR -> {
                        binding!!.progressBar.visibility = View.GONE
                        Toast.makeText(this@DeliveryTypeActivity, checkPostCodeAppResource.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
        deliveryTypeViewModel!!.loyaltyPointsResponse.observe(this, object : Observer<AppResource<AddToCartDetails?>> {
            override fun onChanged(loyaltyAddToCartAppResource: AppResource<AddToCartDetails?>) {
                when (loyaltyAddToCartAppResource.status) {
                    Status.LOADING -> {
                        binding!!.progressBar.setVisibility(View.VISIBLE)
                    }

                    Status.SUCCESS -> {
                        binding!!.progressBar.visibility = View.GONE
                        // The total is stored before the title is built, so a later getOnlineUrl
                        // call uses it. For example, a grandTotal of "12.50" gives the title
                        // "Checkout(Total £12.50)", while a missing total stores null and shows
                        // "£null".
                        PrefsHelper.totalAmount = loyaltyAddToCartAppResource.data?.cartItemModel?.grandTotal
                        binding!!.llToolbar.pageTitle.text = "Checkout(Total £"+loyaltyAddToCartAppResource.data?.cartItemModel?.grandTotal+")"
                    }
                    Status.ERROR -> {
                        // A refusal comes as an HTTP error with no data: the stored total stays.
                        binding!!.progressBar.visibility = View.GONE
                        Toast.makeText(this@DeliveryTypeActivity, "\n Error Applying Points", Toast.LENGTH_LONG).show()
                    }
                }
            }
        })

        deliveryTypeViewModel!!.voucherCodeResponse.observe(this, object : Observer<AppResource<AddToCartDetails?>> {
            override fun onChanged(voucherAddToCartAppResource: AppResource<AddToCartDetails?>) {
                when (voucherAddToCartAppResource.status) {
                    Status.LOADING -> {
                        binding!!.progressBar.setVisibility(View.VISIBLE)
                    }

                    Status.SUCCESS -> {
                        binding!!.progressBar.visibility = View.GONE
                        // Same handling as the loyalty result with the two steps swapped. The
                        // order has no effect, because neither step reads the other's output.
                        binding!!.llToolbar.pageTitle.text = "Checkout(Total £"+voucherAddToCartAppResource.data?.cartItemModel?.grandTotal+")"
                        PrefsHelper.totalAmount = voucherAddToCartAppResource.data?.cartItemModel?.grandTotal

                    }
                    Status.ERROR -> {
                        // The voucher error path reuses the "Error Applying Points" text, like the loyalty path.
                        binding!!.progressBar.visibility = View.GONE
                        Toast.makeText(this@DeliveryTypeActivity, "\n Error Applying Points", Toast.LENGTH_LONG).show()
                    }
                }
            }
        })

        deliveryTypeViewModel!!.onlinePaymentResponse.observe(this, object : Observer<AppResource<PlaceOrderResponseModel?>> {
            override fun onChanged(onlineOrderAppResource: AppResource<PlaceOrderResponseModel?>) {
                when (onlineOrderAppResource.status) {
                    Status.LOADING -> {
                        binding!!.progressBar.setVisibility(View.VISIBLE)
                    }

                    Status.SUCCESS -> {
                        binding!!.progressBar.visibility = View.GONE
                        // The payment page opens only when the response carries a non-empty order
                        // id. Otherwise, SUCCESS just hides the progress bar.
                        if (!onlineOrderAppResource.data?.placeOrderResult?.order_id.isNullOrEmpty()){
                            // The cart counter is cleared before the external page opens, so
                            // onResume shows 0 when the user comes back.
                            PrefsHelper.cartQuantity = "0"
                            Log.d("TAG", "Payment Url: " + getOnlineUrl(onlineOrderAppResource.data?.placeOrderResult?.order_id))
                            // open the payment page in an external viewer
                            val webUrl = Uri.parse(getOnlineUrl(onlineOrderAppResource.data?.placeOrderResult?.order_id))
                            val openWebIntent = Intent(Intent.ACTION_VIEW, webUrl)
                            startActivity(openWebIntent)
                        }

                    }
                    Status.ERROR -> {
                        binding!!.progressBar.visibility = View.GONE
                        Toast.makeText(this@DeliveryTypeActivity, onlineOrderAppResource.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    /**
     * The factory passes the shared Retrofit instance and the current order type to the view
     * model. ViewModelProvider returns the existing view model for this activity when one exists,
     * so the factory builds a new one only the first time.
     */
    private fun setUpViewModel() {
        val deliveryTypeViewFactory = DeliveryTypeViewFactory(RetrofitClient.instance, selectOrderType)
        deliveryTypeViewModel= ViewModelProvider(this, deliveryTypeViewFactory).get(DeliveryTypeViewModel::class.java)
        // Lets LiveData used in binding expressions update the layout while this activity is
        // active.
        binding!!.lifecycleOwner=this
        binding!!.deliveryViewModel=deliveryTypeViewModel
    }

    private fun setOrderType() {

        // The order type is read from preferences as collection, delivery or dine-in. With any
        // other value no radio button is checked and selectOrderType keeps its default, delivery.
        // This runs before setUpViewModel, so the factory receives the type stored here.
        if (PrefsHelper.orderType==Constants.ORDER_TYPE_COLLECTION){
            // The checks in these branches run before the listener below is registered. They
            // therefore do not trigger it, and the initial postcode field and button visibility
            // comes from the layout.
            binding!!.radioDelivery.visibility=View.VISIBLE
            binding!!.radioCollection.visibility=View.VISIBLE
            binding!!.radioDineIn.visibility=View.GONE
            binding!!.numberPersons.visibility=View.GONE
            binding!!.numberTable.visibility=View.GONE
            selectOrderType=Constants.ORDER_TYPE_COLLECTION
            binding!!.radioCollection.isChecked=true
        }else if (PrefsHelper.orderType==Constants.ORDER_TYPE_DELIVERY){
            binding!!.radioDelivery.visibility=View.VISIBLE
            binding!!.radioCollection.visibility=View.VISIBLE
            binding!!.radioDineIn.visibility=View.GONE
            binding!!.numberPersons.visibility=View.GONE
            binding!!.numberTable.visibility=View.GONE
            selectOrderType=Constants.ORDER_TYPE_DELIVERY
            binding!!.radioDelivery.isChecked=true
        }else if (PrefsHelper.orderType==Constants.ORDER_TYPE_DINE){
            binding!!.radioDelivery.visibility=View.GONE
            binding!!.radioCollection.visibility=View.GONE
            binding!!.radioDineIn.visibility=View.VISIBLE
            binding!!.radioDineIn.isChecked=true
            binding!!.numberPersons.visibility=View.GONE
            binding!!.numberTable.visibility=View.GONE
            selectOrderType=Constants.ORDER_TYPE_DINE
            binding!!.radioDineIn.isChecked=true
        }

        // Registered after the initial check, so it reacts only to changes the user makes later.
        binding!!.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            val radio: RadioButton = radioGroup.findViewById(checkedId)


            // Delivery hides the cash button and shows the postcode field; collection shows the
            // payment buttons that getPaymentInfo allows.
            if (radio.text.toString() == DELIVERY){
                selectOrderType=Constants.ORDER_TYPE_DELIVERY
                binding!!.radioDelivery.isChecked=true
                binding!!.radioCollection.isChecked=false
                binding!!.editPostCode.visibility=View.VISIBLE
                binding!!.btnPayByCash.visibility=View.GONE
                binding!!.btnPostCode.visibility=View.VISIBLE
            }else{
                selectOrderType=Constants.ORDER_TYPE_COLLECTION
                binding!!.radioDelivery.isChecked=false
                binding!!.radioCollection.isChecked=true
                binding!!.editPostCode.visibility=View.GONE
                getPaymentInfo()
                binding!!.btnPostCode.visibility=View.GONE
            }
        }

    }

    /**
     * Cart and home open new screens without finishing this one. Clicks from other ids, or a null
     * view, do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_cart -> startActivity(Intent(this, FetchCartActivityView::class.java))
            R.id.ll_home -> startActivity(Intent(this, HomeActivityView::class.java))
            // Only the exact string "1" counts as logged in, so any other stored value shows the
            // login toast.
            R.id.ll_order_history ->if (PrefsHelper.isUserLogin=="1"){
                startActivity(Intent(this, OrderHistoryActivity::class.java))
            }else{
                Toast.makeText(this, "Please Login First!", Toast.LENGTH_SHORT).show()

            }
            R.id.ll_my_profile -> if (PrefsHelper.isUserLogin=="1"){
                startActivity(Intent(this, MyProfileActivity::class.java))
            }else{
                Toast.makeText(this, "Please Login First!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the hosted payment page URL from values in PrefsHelper, each URL-encoded (a space as
     * %20). A null description or name is appended as the text "null". The amount comes from
     * PrefsHelper.totalAmount, which the loyalty and voucher observers overwrite, so the URL uses
     * the most recent grand total stored there.
     */
    private fun getOnlineUrl(order_id: String?):String {
        // The parameters go in a fixed order, each followed by "&" except callback_url, which ends
        // the string. The hide_billing_details and callback_url values are fixed literals and are
        // appended without encoding. For example, an amount of "12.50" appears as "amount=12.50&".
        return StringBuilder()
        .append("https://secure.nochex.com?")
        .append("merchant_id=" + Uri.encode(PrefsHelper.merchantId)+"&")
        .append("amount=" + Uri.encode(PrefsHelper.totalAmount)+"&")
        .append("description=" + Uri.encode(PrefsHelper.description)+"&")
        .append("order_id=" + Uri.encode(order_id)+"&")
        .append("customer_phone_number=" + Uri.encode(PrefsHelper.userPhone)+"&")
        .append("email_address=" + Uri.encode(PrefsHelper.userEmail)+"&")
        .append("hide_billing_details=" + "true"+"&")
        .append("billing_fullname=" + Uri.encode(PrefsHelper.userName)+"&")
        .append("callback_url=" + "https://restaurant.example/order/callback")
        .toString()
    }
}
