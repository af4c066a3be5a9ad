/*
 * Password change form that reuses the password field for the old password, requires a non-empty
 * new password that matches its confirmation, then posts to user/change-password and closes on
 * status 1.
 */
package com.vellerel.myKitchen.view

import android.os.Bundle
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper

class ChangePasswordView : FormActivity("Change password") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show(binding.password, binding.newPassword, binding.confirmPassword)
        binding.password.hint = "Old password"
    }

    override fun submit() {
        val password = binding.newPassword.value()
        val body = mapOf("user_id" to PrefsHelper.userId, "old_password" to binding.password.value(), "new_password" to password)
        // Only the new password is checked here; an empty old password is still sent.
        if (password.isEmpty()) toast(Constants.VALID_PASSWORD)
        else if (password != binding.confirmPassword.value()) toast("Passwords do not match!")
        else send({ changePassword(body) }) {
            toast(it.data?.message ?: it.message)
            if (it.data?.status == 1) finish()
        }
    }
}
