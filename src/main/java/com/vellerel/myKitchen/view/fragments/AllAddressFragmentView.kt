/*
 * Lists the user's saved addresses and lets each be edited, deleted or, when the checkout opened
 * this screen, picked for delivery. One activity-scoped AddressViewModel carries the data. The
 * list observer rebuilds the adapter on every successful load. The change observer shows the
 * server's reply and reloads the list when the reply's status is 1. Opening the form first stores
 * the address to edit in the view model, then swaps this fragment out on the back stack.
 */
package com.vellerel.myKitchen.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.databinding.LayoutAddressListViewBinding
import com.vellerel.myKitchen.model.addressModel.AddressModel
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view.DeliveryTypeActivity
import com.vellerel.myKitchen.view_factory.AddressViewFactory
import com.vellerel.myKitchen.viewmodel.AddressViewModel

/**
 * The user's addresses with their edit and delete actions, and a button that opens the form for a
 * new one. Opened from the checkout (PrefsHelper.from), "Deliver Here" picks the delivery address.
 */
class AllAddressFragmentView : Fragment() {
    private lateinit var addressViewModel: AddressViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_all_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, not this fragment, so the same instance, its editAddress and its
        // results outlive this fragment while the form replaces it.
        addressViewModel = ViewModelProvider(requireActivity(), AddressViewFactory(RetrofitClient.instance)).get(AddressViewModel::class.java)
        val addressList = view.findViewById<RecyclerView>(R.id.addressList)
        addressList.layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<View>(R.id.btnAddAddress).setOnClickListener { openForm(null) }
        addressViewModel.addressList.observe(viewLifecycleOwner) {
            // A fresh adapter is set on each success, and a missing body shows an empty list.
            // LOADING changes nothing.
            if (it.status == Status.SUCCESS) addressList.adapter = AddressAdapter(it.data?.addressList.orEmpty())
            else if (it.status == Status.ERROR) toast(it.message)
        }
        addressViewModel.addressChangeResponse.observe(viewLifecycleOwner) {
            // Toasts for both SUCCESS and ERROR, preferring the server's own message.
            if (it.status != Status.LOADING) toast(it.data?.message ?: it.message)
            // Status 1 means the add, edit or delete took effect, so the list is fetched again;
            // for example, a delete answered with status 1 brings a new list without that address.
            if (it.data?.status == 1) addressViewModel.getAddressList()
        }
        // Runs each time the view is made, including after Back from the form, because the replace
        // destroyed this view.
        addressViewModel.getAddressList()
    }

    private fun openForm(address: AddressModel?) {
        // Set before the form opens. The add button passes null, which clears an address left over
        // from an earlier edit.
        addressViewModel.editAddress = address
        parentFragmentManager.beginTransaction().replace(R.id.address_container, AddAddressFragmentView())
            .addToBackStack(null).commit()
    }

    private fun toast(message: String?) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    inner class AddressAdapter(private val addresses: List<AddressModel>) : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: LayoutAddressListViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutAddressListViewBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = addresses.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val address = addresses[position]
            holder.binding.addressModel = address
            holder.binding.deliverAddress.visibility = if (PrefsHelper.from) View.VISIBLE else View.GONE
            holder.binding.deliverAddress.setOnClickListener {
                // Stored for the checkout, which refuses delivery orders while this id is empty or
                // "0". Finishing the host keeps Back from returning to the list.
                PrefsHelper.addressId = address.id
                startActivity(Intent(requireContext(), DeliveryTypeActivity::class.java))
                requireActivity().finish()
            }
            holder.binding.editDeliverAddress.setOnClickListener { openForm(address) }
            holder.binding.btnDeleteAddress.setOnClickListener { addressViewModel.deleteAddress(address) }
        }
    }
}
