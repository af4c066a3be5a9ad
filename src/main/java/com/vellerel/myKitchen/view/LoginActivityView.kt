/*
 * Login form: it checks the email pattern and a non-empty password, then posts them with the
 * stored cookie id. On status 1 with a user in the reply, it stores the login flag and user
 * details in PrefsHelper before opening home. The forgot link opens ForgetPasswordFragment as a
 * dialog.
 */
package com.vellerel.myKitchen.view

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import com.vellerel.myKitchen.model.login.LoginModel
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.view.fragments.ForgetPasswordFragment

class LoginActivityView : FormActivity("Login") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show(binding.email, binding.password, binding.forgotPassword)
        binding.forgotPassword.setOnClickListener { ForgetPasswordFragment().show(supportFragmentManager, "forget") }
    }

    override fun submit() {
        val request = LoginModel(binding.email.value(), binding.password.value(), PrefsHelper.cookieId)
        if (!Patterns.EMAIL_ADDRESS.matcher(request.email!!).matches()) toast(Constants.VALID_EMAIL)
        else if (request.password!!.isEmpty()) toast(Constants.VALID_PASSWORD)
        else send({ login(request) }) {
            // The message is shown whatever the outcome, falling back to the error text when there
            // is no reply.
            toast(it.data?.message ?: it.message)
            val user = it.data?.result
            // Status 1 alone is not enough: a null result leaves the user logged out.
            if (it.data?.status == 1 && user != null) {
                PrefsHelper.isUserLogin = "1"
                // Missing user fields are saved as empty strings, not null.
                PrefsHelper.userId = user.userId ?: ""
                PrefsHelper.userName = user.name ?: ""
                PrefsHelper.userEmail = user.email ?: ""
                PrefsHelper.userPhone = user.phoneNo ?: ""
                // A fresh task: no logged-out screen stays behind home.
                startActivity(Intent(this, HomeActivityView::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
        }
    }
}
