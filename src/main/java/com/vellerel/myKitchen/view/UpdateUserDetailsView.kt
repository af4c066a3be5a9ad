/*
 * Profile edit form prefilled from PrefsHelper: it posts name, email and phone with the user id,
 * and on status 1 with a returned user it saves the new values locally and goes back to
 * MyProfileActivity.
 */
package com.vellerel.myKitchen.view

import android.content.Intent
import android.os.Bundle
import com.vellerel.myKitchen.model.updateProfile.UpdateProfileModel
import com.vellerel.myKitchen.model.utility.PrefsHelper

class UpdateUserDetailsView : FormActivity("Save") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show(binding.name, binding.email, binding.phone)
        binding.name.setText(PrefsHelper.userName)
        binding.email.setText(PrefsHelper.userEmail)
        binding.phone.setText(PrefsHelper.userPhone)
    }

    override fun submit() {
        // No field is checked here; blank values go to the server as they are.
        val request = UpdateProfileModel(userId = PrefsHelper.userId, name = binding.name.value(),
            email = binding.email.value(), phone = binding.phone.value())
        send({ updateProfile(request) }) {
            toast(it.data?.message ?: it.message)
            val user = it.data?.updateProfileResult
            if (it.data?.status == 1 && user != null) {
                PrefsHelper.userName = user.name ?: ""
                PrefsHelper.userEmail = user.email ?: ""
                PrefsHelper.userPhone = user.phoneNo ?: ""
                // The profile reads the stored user only when created.
                startActivity(Intent(this, MyProfileActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }
        }
    }
}
