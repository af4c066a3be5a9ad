/*
 * Startup screen that asks the view model for store information, copies the returned store
 * settings and payment options into PrefsHelper for later screens, and then moves on to the home
 * screen. onCreate builds the view model first and then attaches observers to its two LiveData
 * streams, storeInfo and paymentInfo. Each stream is handled on its own. Only the payment result
 * opens HomeActivityView, after which this activity finishes.
 */
package com.vellerel.myKitchen.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.vellerel.myKitchen.databinding.ActivitySplashScreenViewBinding
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view_factory.SplashViewFactory
import com.vellerel.myKitchen.viewmodel.SplashViewModel

class SplashScreenView : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenViewBinding
    /**
     * Created in setViewModel; getObserver reads it, so setViewModel must run first.
     */
    private lateinit var splashViewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setViewModel()
        getObserver()


    }

    private fun setViewModel() {

        // The factory hands the shared RetrofitClient.instance to the view model it builds.
        val factory = SplashViewFactory(RetrofitClient.instance)
        splashViewModel = ViewModelProvider(this, factory).get(SplashViewModel::class.java)

        // Each onCreate, including after a rotation, calls this again on the activity-scoped view
        // model.
        splashViewModel.getStoreInformation()

    }

    private fun getObserver() {

        splashViewModel.storeInfo.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {

                    // Settings are saved only when the response's own status field equals 1; any
                    // other or null status leaves the saved values unchanged.
                    if (it.data?.status == 1) {

                        Log.d("Check-- STORE CLOSED", "${it.data?.result?.setting?.merchantCloseStore}")

                        // String templates turn a null field into the text "null", so these string
                        // prefs hold "null" when the server omits a setting.
                        PrefsHelper.closeStore = "${it.data?.result?.setting?.merchantCloseStore}"

                        PrefsHelper.dineInSetting = "${it.data?.result?.setting?.dineinEnable}"
                        PrefsHelper.storeAddress = "${it.data?.result?.info?.address}"

                        PrefsHelper.appMaintenance = "${it.data?.result?.setting?.appMaintenance}"

                        // data cannot be null here because the status check above passed, so !!
                        // cannot throw; the minimum order values are stored as they come, null
                        // included.
                        PrefsHelper.minimumOrderCollection = it.data!!.result?.setting?.merchantMinimumOrderPickup
                        PrefsHelper.minimumOrderDelivery = it.data!!.result?.setting?.merchantMinimumOrderDelivery
                        PrefsHelper.minimumOrderDineIn = it.data!!.result?.setting?.merchantMinimumOrderDinein




                    }


                }

                Status.ERROR -> {
                    // Only logs, so a store-info failure does not stop the app from reaching home.
                    Log.d("Check-- Error fetching", "${it.data?.result?.setting?.merchantCloseStore}")

                }
                Status.LOADING -> {

                }

            }


        })

        splashViewModel.paymentInfo.observe(this, Observer {

            when (it.status) {
                // Navigation to home happens once the payment options are answered, or fail with a
                // message; store info is never waited for.
                Status.SUCCESS -> {
                    Log.d("Check11", "payment response: ${it.data?.result?.nochex}")

                    //nochex payment
                    if (it.data?.result?.nochex != null) {

                        // merchantId and description are written only when the nochex entry
                        // exists; otherwise the values saved earlier stay as they were.
                        PrefsHelper.nochexPayment = true
                        PrefsHelper.merchantId = it.data?.result?.nochex?.merchantId
                        PrefsHelper.description = it.data?.result?.nochex?.description

                        Log.d("Check-- NOCHEX", "payment response: ${it.data?.result?.nochex?.paymentName}")
                    } else {
                        PrefsHelper.nochexPayment = false

                        Log.d("Check-- CASH ", "payment NOOO response: ${it.data?.result?.nochex?.paymentName}")

                    }

                    //cash payment
                    if (it.data?.result?.cash != null) {
                        // This flag is set independently of nochexPayment, so both, one or neither
                        // payment flag can be true.
                        PrefsHelper.cashPayment = true

                        Log.d("Check-- CASH", "payment response: ${it.data?.result?.cash?.paymentName}")

                    } else {
                        PrefsHelper.cashPayment = false
                        Log.d("Check-- CASH", "payment NOOOO response: ${it.data?.result?.nochex?.paymentName}")
                    }

                    Log.d("TAG", "payment response: ${it.data?.result}")

                    val intent = Intent(this, HomeActivityView::class.java)
                    startActivity(intent)
                    // Finishing removes the splash from the back stack, so back from home does not
                    // return to it.
                    finish()

                }

                Status.ERROR -> {
                    // The message is shown and home opens anyway, with the payment flags left at
                    // their earlier values.
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, HomeActivityView::class.java))
                    finish()
                }

                else -> {
                }

            }
        })


    }


}
