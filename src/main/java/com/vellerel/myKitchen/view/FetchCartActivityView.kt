/*
 * Shows the cart screen. It loads the cart from the server through FetchCartViewModel and lists
 * its rows in a RecyclerView, and it lets the user change quantities, delete rows, clear the cart
 * or open a details sheet that can send the order to the kitchen. Callbacks from CartAdapter and
 * the details sheet build request models from PrefsHelper values and hand them to the view model.
 * Four observers take the results, copy the totals into this activity's fields, write cart id,
 * total and item count back into PrefsHelper, and rebuild the rows. setUpViewModel must run before
 * getObserver, because it assigns the lateinit view model that the observers use.
 */
package com.vellerel.myKitchen.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.adapter.CartAdapter
import com.vellerel.myKitchen.databinding.ActivityFetchCartViewBinding
import com.vellerel.myKitchen.interfaces.AddToCartBackListener
import com.vellerel.myKitchen.interfaces.SendToKitchenResponseListener
import com.vellerel.myKitchen.interfaces.UpdateSubItemQuantityViewListener
import com.vellerel.myKitchen.model.dineIn.SendToKitchenModel
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails
import com.vellerel.myKitchen.model.fetchCartModel.CartItemList
import com.vellerel.myKitchen.model.removeSingleCartItem.RemoveCartDataModel
import com.vellerel.myKitchen.model.updateCartQuantity.UpdateCartQuantityModel
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view.fragments.CartDetailsFragView
import com.vellerel.myKitchen.view_factory.FetchCartViewFactory
import com.vellerel.myKitchen.viewmodel.FetchCartViewModel
import java.text.DecimalFormat

/**
 * The activity is its own listener for every row and sheet callback, so each user action ends in a
 * view-model call whose result comes back through one of the observers in getObserver.
 */
class FetchCartActivityView : AppCompatActivity(), CartAdapter.UpdateQuantityListener, CartAdapter.RemoveSingleCartItemListener, UpdateSubItemQuantityViewListener, AddToCartBackListener, SendToKitchenResponseListener {
    private lateinit var binding: ActivityFetchCartViewBinding
    private lateinit var fetchCartViewModel: FetchCartViewModel
    private lateinit var cartAdapter: CartAdapter
    /**
     * These five fields hold the latest totals from whichever response arrived last, and they are
     * read only when the details sheet is opened; the two charges are kept as two-decimal text.
     */
    private var subTotal: String? = ""
    private var deliveryCharge: String? = ""
    private var serviceCharge: String? = ""
    private var discount: String? = ""
    private var totalAmount: String? = ""
    /**
     * Stays "0" until a send-to-kitchen response with rows arrives, then becomes "1" for the rest
     * of this activity's life and is handed to the details sheet.
     */
    private var isKitchenDetailFetched: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFetchCartViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order matters: getObserver reads fetchCartViewModel, which setUpViewModel assigns,
        // and init wires clicks that call it.
        setUpViewModel()
        getObserver()
        init()
    }

    private fun init() {
        // The sheet gets a snapshot of the fields at click time, so totals that arrive later reach
        // it only when it is opened again.
        binding.btnCartDetails.setOnClickListener {
            CartDetailsFragView.newInstance(
                subTotal,
                deliveryCharge,
                serviceCharge,
                discount,
                totalAmount,
                this,
                this,
                isKitchenDetailFetched
            ).show(supportFragmentManager, "Cart Details")

        }
        binding.llToolbar.btnCartRemove.visibility = View.VISIBLE
        binding.llToolbar.pageTitle.text = resources.getString(R.string.add_to_cart)

        binding.llToolbar.backArrowImage.setOnClickListener {
            super.onBackPressed()
        }

        binding.llToolbar.btnCartRemove.setOnClickListener {
            // The clear-cart result comes back through the removeSingleItem observer. An empty
            // list there finishes the screen, while a non-empty list rebuilds the rows.
            fetchCartViewModel.removeCartSingleItem(removeAllCart())
        }
    }


    private fun getObserver() {
        // The result of the initial fetch, and of the refetch after a refused quantity change. A
        // success without rows closes the screen, with no data to keep.
        fetchCartViewModel.getAllCartData().observe(this, { dataState ->
            when (dataState.status) {
                Status.LOADING -> binding.progressView.visibility =
                    View.VISIBLE

                Status.SUCCESS -> {
                    val cartList = dataState.data?.cartItemModel?.cartItemList

                    if (!cartList.isNullOrEmpty()) {
                        binding.progressView.visibility = View.GONE

                        subTotal = dataState.data?.cartItemModel?.subTotal
                        // deliveryFee is turned into text first, so a null fee becomes the text
                        // "null" and is then shown as 0.00; a fee of 2.5 is shown as 2.50.
                        deliveryCharge = getStringDecimal(dataState.data?.cartItemModel?.deliveryFee.toString())
                        serviceCharge = getStringDecimal(dataState.data?.cartItemModel?.serviceCharge)
                        discount = dataState.data?.cartItemModel?.discount
                        totalAmount = dataState.data?.cartItemModel?.grandTotal

                        // PrefsHelper keeps its earlier total and cart id when the response leaves
                        // them null or empty.
                        if (!dataState.data?.cartItemModel?.grandTotal.isNullOrEmpty()) {
                            PrefsHelper.totalAmount = dataState.data?.cartItemModel?.grandTotal
                        }
                        if (!dataState.data?.cartItemModel?.cartId.isNullOrEmpty()) {
                            PrefsHelper.cartId = dataState.data?.cartItemModel?.cartId
                        }

                        Log.d("TAG", "Fetch cart: ${dataState.data?.cartItemModel?.cartItemList?.size}")

                        // The stored cart count falls back to "0" when the server sends no total
                        // item count.
                        if (dataState.data?.cartItemModel?.totalItem != null) {
                            PrefsHelper.cartQuantity = dataState.data?.cartItemModel?.totalItem.toString()
                        } else {
                            PrefsHelper.cartQuantity = "0"
                        }

                        setAdapter(ArrayList(cartList), false)
                    } else {
                        Toast.makeText(this@FetchCartActivityView, "Cart is Empty!", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }

                Status.ERROR -> showError(binding.progressView, dataState.message)
            }
        })

        // The send-to-kitchen result. Rows come back in the same shape as a fetch, but the
        // clear-cart button is hidden and the stored cart count is forced to "0" whatever
        // totalItem says. The rows are then built with the kitchen flag set.
        fetchCartViewModel.getSendToKitchenDetails().observe(this, { dataState ->
            when (dataState.status) {
                Status.LOADING -> binding.progressView.visibility =
                    View.VISIBLE

                Status.SUCCESS -> {
                    val cartList = dataState.data?.cartItemModel?.cartItemList

                    if (!cartList.isNullOrEmpty()) {
                        isKitchenDetailFetched = "1"
                        binding.llToolbar.btnCartRemove.visibility = View.GONE
                        binding.progressView.visibility = View.GONE

                        subTotal = dataState.data?.cartItemModel?.subTotal
                        deliveryCharge = getStringDecimal(dataState.data?.cartItemModel?.deliveryFee.toString())
                        serviceCharge = getStringDecimal(dataState.data?.cartItemModel?.serviceCharge)
                        discount = dataState.data?.cartItemModel?.discount
                        totalAmount = dataState.data?.cartItemModel?.grandTotal

                        if (!dataState.data?.cartItemModel?.grandTotal.isNullOrEmpty()) {
                            PrefsHelper.totalAmount = dataState.data?.cartItemModel?.grandTotal
                        }
                        if (!dataState.data?.cartItemModel?.cartId.isNullOrEmpty()) {
                            PrefsHelper.cartId = dataState.data?.cartItemModel?.cartId
                        }

                        Log.d("TAG", "Fetch cart: ${dataState.data?.cartItemModel?.cartItemList?.size}")

                        PrefsHelper.cartQuantity = "0"
                        setAdapter(ArrayList(cartList), true)
                    } else {
                        Toast.makeText(this@FetchCartActivityView, "Cart is Empty!", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }

                Status.ERROR -> showError(binding.progressView, dataState.message)
            }
        })

        // A quantity change that succeeds updates totals and prefs but does not rebuild the rows,
        // so the adapter keeps showing the quantity it sent.
        fetchCartViewModel.getUpdateItemQuantity().observe(this, { dataState ->
            when (dataState.status) {
                Status.LOADING -> binding.progressBarUpdateQuantity.visibility =
                    View.VISIBLE

                Status.SUCCESS -> {
                    binding.progressBarUpdateQuantity.visibility = View.GONE
                    subTotal = dataState.data?.cartItemModel?.subTotal
                    deliveryCharge = getStringDecimal(dataState.data?.cartItemModel?.deliveryFee.toString())
                    serviceCharge = getStringDecimal(dataState.data?.cartItemModel?.serviceCharge)
                    discount = dataState.data?.cartItemModel?.discount
                    totalAmount = dataState.data?.cartItemModel?.grandTotal
                    // Unlike in the fetch observer, cartId is overwritten even when the response
                    // has none, so it can become null and leave later requests without a cart id.
                    PrefsHelper.cartId = dataState.data?.cartItemModel?.cartId

                    val quantity = dataState.data?.cartItemModel?.totalItem

                    if (!dataState.data?.cartItemModel?.grandTotal.isNullOrEmpty()) {
                        PrefsHelper.totalAmount = dataState.data?.cartItemModel?.grandTotal
                    }

                    if (quantity != null) {
                        PrefsHelper.cartQuantity = quantity.toString()
                    } else {
                        PrefsHelper.cartQuantity = "0"
                    }
                }

                // The rows show the refused quantity, so they are fetched again from the server.
                Status.ERROR -> {
                    showError(binding.progressBarUpdateQuantity, dataState.message)
                    fetchCartViewModel.fetchCartData(makeFetchCartRequest())
                }
            }
        })

        // Handles both single-row deletes and the clear-cart button, since both call
        // removeCartSingleItem.
        fetchCartViewModel.removeSingleItem().observe(this, { dataState ->
            when (dataState.status) {
                Status.LOADING -> binding.progressBarUpdateQuantity.visibility =
                    View.VISIBLE

                Status.SUCCESS -> {
                    val cartList = dataState.data?.cartItemModel?.cartItemList

                    if (!cartList.isNullOrEmpty()) {
                        binding.progressBarUpdateQuantity.visibility = View.GONE
                        subTotal = dataState.data?.cartItemModel?.subTotal
                        deliveryCharge = getStringDecimal(dataState.data?.cartItemModel?.deliveryFee.toString())
                        serviceCharge = getStringDecimal(dataState.data?.cartItemModel?.serviceCharge)
                        discount = dataState.data?.cartItemModel?.discount
                        totalAmount = dataState.data?.cartItemModel?.grandTotal

                        if (!dataState.data?.cartItemModel?.grandTotal.isNullOrEmpty()) {
                            PrefsHelper.totalAmount = dataState.data?.cartItemModel?.grandTotal
                        }

                        // cartId is assigned without the empty check used in the fetch observer.
                        PrefsHelper.cartId = dataState.data?.cartItemModel?.cartId
                        // The rows are rebuilt from the server's cart, whichever delete this answers.
                        setAdapter(ArrayList(cartList), false)
                        if (dataState.data?.cartItemModel?.totalItem != null) {
                            PrefsHelper.cartQuantity = dataState.data?.cartItemModel?.totalItem.toString()

                        } else {
                            PrefsHelper.cartQuantity = "0"
                        }
                    } else {
                        // The stored count is reset before finishing, so other screens reading
                        // PrefsHelper see an empty cart.
                        PrefsHelper.cartQuantity = "0"
                        Toast.makeText(this@FetchCartActivityView, "Cart is Empty!", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }

                Status.ERROR -> showError(binding.progressBarUpdateQuantity, dataState.message)
            }
        })
    }


    private fun setUpViewModel() {
        val vmFactory =
            FetchCartViewFactory(RetrofitClient.instance)
        fetchCartViewModel =
            ViewModelProvider(this, vmFactory).get(FetchCartViewModel::class.java)

        // The first cart load is sent here, at creation, before getObserver has attached any
        // observer.
        fetchCartViewModel.fetchCartData(
            makeFetchCartRequest()
        )
    }

    private fun makeFetchCartRequest(): AddToCartDetails {
        val fetchCartDetails = AddToCartDetails()
        fetchCartDetails.cookieId = PrefsHelper.cookieId
        fetchCartDetails.userId = PrefsHelper.userId
        // orderType is stored as text; toInt throws if it holds anything but an integer, and a
        // null stays null.
        fetchCartDetails.orderType = PrefsHelper.orderType?.toInt()
        fetchCartDetails.postCode = PrefsHelper.postCodeValidate
        // A dine-in order carries a table number
        if (PrefsHelper.orderType == Constants.ORDER_TYPE_DINE) {
            fetchCartDetails.tableNumber = PrefsHelper.tableNo
        }
        return fetchCartDetails
    }

    /**
     * Each call makes a new adapter and layout manager, which resets the scroll position. A null
     * or empty list leaves the current rows on screen untouched.
     */
    private fun setAdapter(cartList: ArrayList<CartItemList>?, isFromSendToKitchen: Boolean) {
        if (cartList?.isNotEmpty() == true) {
            cartAdapter = CartAdapter(
                this,
                cartList,
                this,
                this,
                this,
                isFromSendToKitchen
            )
            binding.cartRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.cartRecyclerView.adapter = cartAdapter
            cartAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Quantity changes from the adapter's rows send update type "1", while those from
     * UpdateSubItemQuantityViewListener send "2". Both results go to the same observer.
     */
    override fun onClickQuantityListener(unique_id: String?, quantity: String, position: Int) {
        fetchCartViewModel.updateItemQuantity(
            makeUpdateQuantityRequest(
                unique_id,
                quantity,
                "1"
            )
        )
    }

    /**
     * The cart id comes from PrefsHelper, so this request depends on an earlier response having
     * stored one.
     */
    private fun makeUpdateQuantityRequest(
        unique_id: String?,
        quantity: String?,
        update_type: String
    ): UpdateCartQuantityModel {
        val updateQuantityModel = UpdateCartQuantityModel()
        updateQuantityModel.uniqueId = unique_id
        updateQuantityModel.cartId = PrefsHelper.cartId
        updateQuantityModel.quantity = quantity
        updateQuantityModel.updateType = update_type
        updateQuantityModel.postCode = PrefsHelper.postCodeValidate
        updateQuantityModel.orderType = PrefsHelper.orderType

        return updateQuantityModel
    }

    /**
     * The result arrives in the removeSingleItem observer, which rebuilds all rows from the
     * server's list rather than removing the row at position.
     */
    override fun deleteSingleItemListener(unique_id: String?, position: Int) {
        fetchCartViewModel.removeCartSingleItem(makeRemoveSingleItemRequest(unique_id))
    }

    private fun makeRemoveSingleItemRequest(unique_id: String?): RemoveCartDataModel {
        val removeCartDataModel = RemoveCartDataModel()
        removeCartDataModel.uniqueId = unique_id
        removeCartDataModel.cartId = PrefsHelper.cartId
        removeCartDataModel.userId = PrefsHelper.userId
        removeCartDataModel.postCode = PrefsHelper.postCodeValidate
        removeCartDataModel.cookieId = PrefsHelper.cookieId

        return removeCartDataModel
    }

    /**
     * Differs from makeRemoveSingleItemRequest in two ways: uniqueId is set to an empty string,
     * and cookieId is not set.
     */
    private fun removeAllCart(): RemoveCartDataModel {
        val removeCartDataModel = RemoveCartDataModel()
        removeCartDataModel.uniqueId = ""
        removeCartDataModel.cartId = PrefsHelper.cartId
        removeCartDataModel.userId = PrefsHelper.userId
        removeCartDataModel.postCode = PrefsHelper.postCodeValidate

        return removeCartDataModel
    }

    override fun updateQuantityViewListener(unique_id: String?, quantity: String, position: Int) {
        fetchCartViewModel.updateItemQuantity(
            makeUpdateQuantityRequest(
                unique_id,
                quantity,
                "2"
            )
        )
    }

    /**
     * Called back from the details sheet; it closes the cart screen without any request.
     */
    override fun cartBackListener() {
        finish()
    }

    /**
     * The kitchen request is built like a cart fetch from PrefsHelper values. The result arrives
     * in the getSendToKitchenDetails observer.
     */
    override fun sendToKitchenListener(sendToKitchenModel: SendToKitchenModel) {
        fetchCartViewModel.fetchKitchenData(makeFetchCartRequest())
    }

    /**
     * Rounds to two places with DecimalFormat's default half-even mode, so "2.456" gives "2.46"
     * and "3" gives "3.00". Non-numeric text also gives "0.00". The decimal mark follows the
     * device locale.
     */
    private fun getStringDecimal(valueS: String?) : String{
        // A missing charge (null, or the text "null") counts as 0.00.
        return DecimalFormat("0.00").format(valueS?.toDoubleOrNull() ?: 0.0)
    }

    /**
     * Hides whichever progress view the failed call had shown, either the full-screen one or the
     * quantity-update one, then shows the server's message.
     */
    private fun showError(progress: View, message: String?) {
        progress.visibility = View.GONE
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
