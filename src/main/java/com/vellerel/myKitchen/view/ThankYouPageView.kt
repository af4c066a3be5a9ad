/*
 * Shows a thank-you message after an order; both its button and back restart home in a fresh task
 * and close this screen.
 */
package com.vellerel.myKitchen.view

import android.content.Intent
import android.os.Bundle

class ThankYouPageView : FormActivity("Back to home") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.message.text = "Thank you for your order!"
    }

    /**
     * Back never returns to the order screens.
     */
    override fun onBackPressed() = submit()

    override fun submit() {
        startActivity(Intent(this, HomeActivityView::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
