/*
 * About screen that reuses the form layout to show the app name and the store address saved in
 * PrefsHelper, with the form button hidden.
 */
package com.vellerel.myKitchen.view.fragments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.vellerel.myKitchen.databinding.ActivityFormBinding
import com.vellerel.myKitchen.model.utility.PrefsHelper

class AboutUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is not a FormActivity, so it inflates the binding itself.
        val binding = ActivityFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.message.text = "My Kitchen\n\nFind us at\n" + PrefsHelper.storeAddress
        binding.btnSubmit.isVisible = false
    }
}
