/*
 * A bottom sheet bound to ResetPasswordViewModel, which takes the inputs through the layout. The
 * fragment only shows validation messages and results as toasts and keeps the progress bar in step
 * with LOADING. It dismisses itself when the reply's status is 1.
 */
package com.vellerel.myKitchen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vellerel.myKitchen.databinding.FragmentResetPasswordSheetBinding
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view_factory.PasswordViewFactory
import com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel

/** Takes the code and the new password twice; closes once the server has changed the password. */
class ResetPasswordFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this sheet, so each new sheet starts with a fresh view model.
        val viewModel = ViewModelProvider(this, PasswordViewFactory(RetrofitClient.instance)).get(ResetPasswordViewModel::class.java)
        val binding = FragmentResetPasswordSheetBinding.inflate(inflater, container, false)
        binding.resetPasswordViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.validationMsg.observe(viewLifecycleOwner) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        viewModel.resetPasswordResponse.observe(viewLifecycleOwner) {
            binding.resetProgressBar.isVisible = it.status == Status.LOADING
            if (it.status == Status.LOADING) return@observe
            Toast.makeText(context, it.data?.message ?: it.message, Toast.LENGTH_SHORT).show()
            // Any other status, or an ERROR, leaves the sheet open so the user can try again.
            if (it.data?.status == 1) dismiss()
        }
        return binding.root
    }
}
