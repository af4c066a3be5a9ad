package com.vellerel.myKitchen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vellerel.myKitchen.databinding.FragmentForgetPasswordBottomDialogBinding
import com.vellerel.myKitchen.databinding.FragmentResetPasswordSheetBinding
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view_factory.PasswordViewFactory
import com.vellerel.myKitchen.viewmodel.ForgetPasswordViewModel
import com.vellerel.myKitchen.viewmodel.ResetPasswordViewModel

/** The login screen's forgotten-password sheet: the server sends a code, then the reset sheet opens. */
class ForgetPasswordFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, PasswordViewFactory(RetrofitClient.instance)).get(ForgetPasswordViewModel::class.java)
        val binding = FragmentForgetPasswordBottomDialogBinding.inflate(inflater, container, false)
        binding.forgetPasswordViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.btnCancel.setOnClickListener { dismiss() }
        viewModel.validationMsg.observe(viewLifecycleOwner) { toast(it) }
        viewModel.forgetPasswordResponse.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it.status == Status.LOADING
            if (it.status == Status.LOADING) return@observe
            toast(it.data?.message ?: it.message)
            if (it.data?.status == 1) {
                ResetPasswordFragment().show(parentFragmentManager, "reset")
                dismiss()
            }
        }
        return binding.root
    }
}

/** Takes the code and the new password twice; closes once the server has changed the password. */
class ResetPasswordFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, PasswordViewFactory(RetrofitClient.instance)).get(ResetPasswordViewModel::class.java)
        val binding = FragmentResetPasswordSheetBinding.inflate(inflater, container, false)
        binding.resetPasswordViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.validationMsg.observe(viewLifecycleOwner) { toast(it) }
        viewModel.resetPasswordResponse.observe(viewLifecycleOwner) {
            binding.resetProgressBar.isVisible = it.status == Status.LOADING
            if (it.status == Status.LOADING) return@observe
            toast(it.data?.message ?: it.message)
            if (it.data?.status == 1) dismiss()
        }
        return binding.root
    }
}

private fun Fragment.toast(text: String?) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
