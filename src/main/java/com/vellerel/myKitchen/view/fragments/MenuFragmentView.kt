/*
 * Loads the menu categories through MenuViewModel, shows them in an expandable list, and acts on
 * item taps passed back through ItemClickListener. A tap either opens the options screen or asks
 * the view model to add one unit to the cart. The add-to-cart reply updates the cart count kept in
 * PrefsHelper. The view model belongs to the fragment, so a loaded menu is reused when the view is
 * rebuilt after Back, and the bottom bar's Home button simply goes back.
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
import com.vellerel.myKitchen.adapter.CategoryExpandableListAdapter
import com.vellerel.myKitchen.databinding.FragmentMenuViewBinding
import com.vellerel.myKitchen.interfaces.ItemClickListener
import com.vellerel.myKitchen.model.addToCart.AddToCartRequestModel
import com.vellerel.myKitchen.model.category.ItemModel
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view.FetchCartActivityView
import com.vellerel.myKitchen.view.MyProfileActivity
import com.vellerel.myKitchen.view.OrderHistoryActivity
import com.vellerel.myKitchen.view.SubItemActivityView
import com.vellerel.myKitchen.view_factory.MenuViewFactory
import com.vellerel.myKitchen.viewmodel.MenuViewModel

/**
 * The menu: categories that open to their items. An item with options opens SubItemActivityView,
 * a plain one goes into the cart at once.
 */
class MenuFragmentView : Fragment(), ItemClickListener {
    private lateinit var binding: FragmentMenuViewBinding
    private lateinit var menuViewModel: MenuViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuViewBinding.inflate(inflater, container, false)
        // Tied to the fragment rather than its view, so it lives on while the fragment waits on
        // the back stack.
        menuViewModel = ViewModelProvider(this, MenuViewFactory(RetrofitClient.instance)).get(MenuViewModel::class.java)
        with(binding.navView) {
            llHome.setOnClickListener { requireActivity().onBackPressed() }
            llCart.setOnClickListener { open(FetchCartActivityView::class.java, false) }
            llOrderHistory.setOnClickListener { open(OrderHistoryActivity::class.java, true) }
            llMyProfile.setOnClickListener { open(MyProfileActivity::class.java, true) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        menuViewModel.categoryResponse.observe(viewLifecycleOwner) {
            binding.progressViewMenu.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            if (it.status == Status.SUCCESS) {
                val cats = it.data?.categoryList.orEmpty()
                val titles = ArrayList(cats.map { cat -> cat.catName.orEmpty() })
                val items = HashMap<String, List<ItemModel>>()
                // Keyed by category name, with null names stored as "". Two categories with the
                // same name share one entry holding the later one's items, while both titles stay
                // in the list.
                cats.forEach { cat -> items[cat.catName.orEmpty()] = cat.items.orEmpty() }
                binding.expandableListAdapter = CategoryExpandableListAdapter(requireContext(), titles, items, this)
            } else if (it.status == Status.ERROR) toast(it.message)
        }
        menuViewModel.addToCartResponse.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            // This reply's status is compared as the string "1". A missing item total stores "0"
            // as the count.
            if (it.status == Status.SUCCESS && it.data?.status == "1") {
                PrefsHelper.cartQuantity = it.data?.addToCartDetails?.totalItem?.toString() ?: "0"
                binding.navView.allCartQuantity.text = PrefsHelper.cartQuantity
                toast("Item Added in Cart!")
            } else if (it.status != Status.LOADING) toast(it.data?.message ?: it.message)
        }
        // Fetches only when no successful menu is held; otherwise the observer above is handed the
        // kept result at once.
        if (menuViewModel.categoryResponse.value?.status != Status.SUCCESS) menuViewModel.getCategories()
    }

    override fun onResume() {
        super.onResume()
        // Rereads the stored count on each resume, since the count is only read from PrefsHelper
        // and not observed.
        binding.navView.allCartQuantity.text = PrefsHelper.cartQuantity
    }

    override fun onClickItemListener(itemId: String?, hasSubItem: String?, hasSubItemVariation: String?, itemPrice: String?) {
        if (hasSubItem == "1" || hasSubItemVariation == "1") {
            startActivity(Intent(requireContext(), SubItemActivityView::class.java).putExtra("item_id", itemId))
        } else {
            // Adds quantity "1" at the tapped price. The table number goes only with dine-in
            // orders; other orders send an empty string.
            menuViewModel.addToCart(AddToCartRequestModel(PrefsHelper.userId, PrefsHelper.cookieId, itemId, itemPrice, "1",
                PrefsHelper.orderType, PrefsHelper.postCodeValidate, if (PrefsHelper.orderType == Constants.ORDER_TYPE_DINE) PrefsHelper.tableNo else ""))
        }
    }

    private fun open(screen: Class<*>, needsLogin: Boolean) {
        if (needsLogin && PrefsHelper.isUserLogin != "1") toast("Please Login First!")
        else startActivity(Intent(requireContext(), screen))
    }

    private fun toast(message: String?) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
