/*
 * Shows the signed-in user's profile from PrefsHelper and routes taps to the account screens and
 * the shared bottom navigation. onCreate inflates the view binding and only then calls init. init
 * fills the text fields and registers this activity as the click listener for every action and nav
 * item, so onClick picks the target by view id. Logging out and the login checks both rest on
 * PrefsHelper.isUserLogin holding "1" or "0".
 */
package com.vellerel.myKitchen.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.databinding.ActivityMyProfileBinding
import com.vellerel.myKitchen.model.utility.PrefsHelper

class MyProfileActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate before init runs; being lateinit, any read before that throws.
     */
    private lateinit var binding: ActivityMyProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow setContentView, since init reads and writes views through binding.
        init()
    }

    private fun init() {

        binding.updateUserDetails.setOnClickListener(this)
        binding.updateUserAddress.setOnClickListener(this)
        binding.changePassword.setOnClickListener(this)
        binding.logOut.setOnClickListener(this)

        binding.llToolbar.pageTitle.text = "My Profile"

        // The back arrow uses the superclass back handling rather than starting any screen.
        binding.llToolbar.backArrowImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                super@MyProfileActivity.onBackPressed()
            }
        })

        binding.profileName.text = PrefsHelper.userName
        binding.profileEmail.text = PrefsHelper.userEmail
        binding.profileNumber.text = PrefsHelper.userPhone

        // The badge text is read once during onCreate, so it does not refresh while this screen
        // stays open.
        binding.navView.allCartQuantity.text = PrefsHelper.cartQuantity

        binding.navView.llHome.setOnClickListener(this)
        binding.navView.llCart.setOnClickListener(this)
        binding.navView.llMyProfile.setOnClickListener(this)
        binding.navView.llOrderHistory.setOnClickListener(this)


    }

    /**
     * Every registered view shares this handler; a null view or an id not listed below falls
     * through the when and does nothing.
     */
    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.updateUserDetails -> {
                startActivity(Intent(this, UpdateUserDetailsView::class.java))

            }

            R.id.updateUserAddress -> {
               val intent = Intent(this, AddressActivity::class.java)
                // This entry point always passes isFromCheckout as false.
                intent.putExtra("isFromCheckout", false)
                startActivity(intent)
            }

            R.id.changePassword -> {
                startActivity(Intent(this, ChangePasswordView::class.java))
            }

            R.id.logOut -> {

                // Marks the session as logged out before leaving, so the "1" checks in this class
                // fail afterwards.
                PrefsHelper.isUserLogin = "0"
                val intent = Intent(this, LoginActivityView::class.java)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so back from the login
                // screen cannot return to this or earlier screens.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()


            }

            R.id.ll_home -> {
                val intent = Intent(this, HomeActivityView::class.java)
                startActivity(intent)
            }

            R.id.ll_cart -> {
                val intent = Intent(this, FetchCartActivityView::class.java)
                startActivity(intent)

            }

            R.id.ll_order_history -> {
                // Only the exact string "1" counts as logged in; any other value, such as "0"
                // after logout, shows the toast instead.
                if (PrefsHelper.isUserLogin == "1") {
                    val intent = Intent(this, OrderHistoryActivity::class.java)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        this@MyProfileActivity, "Please Login First!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
            R.id.ll_my_profile -> {
                if (PrefsHelper.isUserLogin == "1") {
                    // Starts this same activity again on top of the current one; no intent flags
                    // are set here.
                    val intent = Intent(this, MyProfileActivity::class.java)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        this@MyProfileActivity, "Please Login First!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }

    }
}
