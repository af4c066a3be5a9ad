/*
 * Hosts the delivery-address screen. On first creation it places an address-list fragment in the
 * container and on the back stack, then sets the toolbar title and back arrow. It also records in
 * PrefsHelper whether the launching intent marked the screen as opened from checkout. Back presses
 * pop fragments until only the first one remains, then finish the activity.
 */
package com.vellerel.myKitchen.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.databinding.ActivityAddressBinding
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.view.fragments.AllAddressFragmentView

class AddressActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a configuration change the fragment manager restores the fragment and back stack.
        if (savedInstanceState == null) addFragment()
        binding.llToolbar.pageTitle.text = "Delivery Address"
        binding.llToolbar.backArrowImage.setOnClickListener { onBackPressed() }
        if (intent != null) {
            val isFromCheckout = intent.getBooleanExtra("isFromCheckout", false)
            // Written on every creation, so a launch without the extra resets the shared flag to
            // false.
            PrefsHelper.from = isFromCheckout
        }
    }

    private fun addFragment() {
        val fragment = AllAddressFragmentView()
        val bundle = Bundle()
        // The fragment gets an empty arguments bundle; nothing is put into it here.
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.address_container, fragment)
            .addToBackStack(null).commit()
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // The first fragment was itself added to the back stack, so a count of one means only it
        // remains. Popping it would leave an empty container, so the activity finishes instead.
        if (fm.backStackEntryCount == 1) {
            finish()
        } else fm.popBackStack()
    }
}
