/*
 * The start screen, with three order-type buttons and a bottom bar leading to the cart, order
 * history and profile. Each order type is written to PrefsHelper.orderType before MenuFragmentView
 * replaces this screen on the back stack. Dine-in also asks for and stores a table number first.
 * Maintenance mode and the cart count are read from PrefsHelper in onResume.
 */
package com.vellerel.myKitchen.view.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.databinding.FragmentHomeViewBinding
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.view.FetchCartActivityView
import com.vellerel.myKitchen.view.MyProfileActivity
import com.vellerel.myKitchen.view.OrderHistoryActivity

class HomeFragmentView : Fragment() {
    private lateinit var binding: FragmentHomeViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeViewBinding.inflate(inflater, container, false)
        binding.btnCollection.setOnClickListener { openMenu(Constants.ORDER_TYPE_COLLECTION) }
        binding.btnDelivery.setOnClickListener { openMenu(Constants.ORDER_TYPE_DELIVERY) }
        binding.btnDineIn.setOnClickListener {
            // Dine-in is open only when the setting is exactly "1".
            if ("1" == PrefsHelper.dineInSetting) askTableNo() else toast("Dine-in is not available now")
        }
        // The cart opens without a login, while order history and profile need isUserLogin to be
        // "1".
        binding.navView.llCart.setOnClickListener { open(FetchCartActivityView::class.java, false) }
        binding.navView.llOrderHistory.setOnClickListener { open(OrderHistoryActivity::class.java, true) }
        binding.navView.llMyProfile.setOnClickListener { open(MyProfileActivity::class.java, true) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume so values changed on other screens show. Both views use the same
        // flag, so exactly one of them is visible.
        binding.homeLayout.isVisible = "1" != PrefsHelper.appMaintenance
        binding.appIsMaintenance.isVisible = "1" == PrefsHelper.appMaintenance
        binding.navView.allCartQuantity.text = PrefsHelper.cartQuantity
    }

    private fun open(screen: Class<*>, needsLogin: Boolean) {
        if (needsLogin && "1" != PrefsHelper.isUserLogin) toast("Please Login First!") else startActivity(Intent(context, screen))
    }

    private fun askTableNo() {
        val input = EditText(context)
        input.setText(PrefsHelper.tableNo)
        AlertDialog.Builder(context).setTitle("Your table number").setView(input).setPositiveButton("OK") { _, _ ->
            PrefsHelper.tableNo = input.text.toString().trim()
            if (PrefsHelper.tableNo.isEmpty()) toast("Please enter your table number") else openMenu(Constants.ORDER_TYPE_DINE)
        }.show()
    }

    private fun openMenu(orderType: String) {
        // Written before the menu opens because the menu's add-to-cart request reads this value.
        PrefsHelper.orderType = orderType
        parentFragmentManager.beginTransaction().replace(R.id.fragment_container, MenuFragmentView()).addToBackStack(null).commit()
    }

    private fun toast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
