/*
 * A bottom sheet whose layout binds straight to ForgetPasswordViewModel, so the fragment only
 * reacts to its results. Validation messages become toasts and the progress bar follows LOADING. A
 * reply with status 1 opens ResetPasswordFragment and closes this sheet.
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
import com.vellerel.myKitchen.databinding.FragmentForgetPasswordBottomDialogBinding
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view_factory.PasswordViewFactory
import com.vellerel.myKitchen.viewmodel.ForgetPasswordViewModel

/** The login screen's forgotten-password sheet: the server sends a code, then the reset sheet opens. */
class ForgetPasswordFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, PasswordViewFactory(RetrofitClient.instance)).get(ForgetPasswordViewModel::class.java)
        val binding = FragmentForgetPasswordBottomDialogBinding.inflate(inflater, container, false)
        binding.forgetPasswordViewModel = viewModel
        // Lets the bound layout observe the view model's LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.btnCancel.setOnClickListener { dismiss() }
        viewModel.validationMsg.observe(viewLifecycleOwner) { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        viewModel.forgetPasswordResponse.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it.status == Status.LOADING
            // Toasts wait for a final result; an ERROR also toasts, with the resource's message.
            if (it.status == Status.LOADING) return@observe
            Toast.makeText(context, it.data?.message ?: it.message, Toast.LENGTH_SHORT).show()
            if (it.data?.status == 1) {
                // Shown through the parent's manager so the new sheet stays when this one is
                // dismissed right after.
                ResetPasswordFragment().show(parentFragmentManager, "reset")
                dismiss()
            }
        }
        return binding.root
    }
}
