/*
 * Shares AddressViewModel with the host activity, so the address chosen for editing and the save
 * reply reach this fragment. The filled fields and the save button build an AddressModel that
 * keeps the edited address's id, or null for a new address, and pass it to saveAddress. Each reply
 * that is not loading is shown as a toast, and status 1 pops this fragment off the back stack.
 */
package com.vellerel.myKitchen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.model.addressModel.AddressModel
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view_factory.AddressViewFactory
import com.vellerel.myKitchen.viewmodel.AddressViewModel

/**
 * The form for a new address, or for AddressViewModel.editAddress; once the server keeps it the
 * list comes back.
 */
class AddAddressFragmentView : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val addressViewModel = ViewModelProvider(requireActivity(), AddressViewFactory(RetrofitClient.instance)).get(AddressViewModel::class.java)
        // The order matters: name, phone, address line, postcode, the same order used for filling
        // the fields and for saving.
        val fields = listOf(R.id.editName, R.id.editPhone, R.id.editAddressLine, R.id.editPinCode).map { view.findViewById<EditText>(it) }
        val address = addressViewModel.editAddress
        if (address != null) {
            // Index i pairs each stored value with the field at the same position.
            listOf(address.name, address.phoneNumber, address.addressLine1, address.pincode).forEachIndexed { i, text -> fields[i].setText(text) }
        }
        view.findViewById<View>(R.id.btnSaveAddress).setOnClickListener {
            val text = fields.map { it.text.toString().trim() }
            // text[0] to text[3] are name, phone, address line and pincode; the user id comes from
            // PrefsHelper, not from the edited address.
            addressViewModel.saveAddress(AddressModel(address?.id, PrefsHelper.userId, text[0], text[1], text[2], text[3]))
        }
        // Tied to the view's lifecycle, so updates stop when the view is destroyed.
        addressViewModel.addressChangeResponse.observe(viewLifecycleOwner) {
            if (it.status != Status.LOADING) Toast.makeText(requireContext(), it.data?.message ?: it.message, Toast.LENGTH_SHORT).show()
            if (it.data?.status == 1) parentFragmentManager.popBackStack()
        }
    }
}
