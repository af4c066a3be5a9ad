/*
 * Loads the history on create through OrderHistoryViewModel and swaps the adapter of a single
 * RecyclerView between the orders view and the details view. showingDetails records which view is
 * up: in details it blocks taps, and back returns to the orders. orders is kept so the list can be
 * rebuilt without another request.
 */
package com.vellerel.myKitchen.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellerel.myKitchen.R
import com.vellerel.myKitchen.adapter.OrderDetailListBase
import com.vellerel.myKitchen.adapter.OrderDetails
import com.vellerel.myKitchen.adapter.OrderDetailsAdapter
import com.vellerel.myKitchen.model.orderHistoryDetails.OrderHistoryDetailsModel
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.retrofit.Status
import com.vellerel.myKitchen.view_factory.OrderHistoryViewFactory
import com.vellerel.myKitchen.viewmodel.OrderHistoryViewModel

/**
 * The user's orders, one info card each; a tapped card opens the order's details (info, ordered
 * items and payment summary) in the same list, and back returns to the orders.
 */
class OrderHistoryActivity : AppCompatActivity() {
    private lateinit var orderList: RecyclerView
    private lateinit var orderHistoryViewModel: OrderHistoryViewModel
    private var orders: List<OrderHistoryDetailsModel> = emptyList()
    private var showingDetails = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderList = RecyclerView(this)
        orderList.layoutManager = LinearLayoutManager(this)
        setContentView(orderList)
        // Each row gets its click listener as it attaches, so rows from either adapter respond,
        // and the adapter position picks the order.
        orderList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = view.setOnClickListener {
                val position = orderList.getChildAdapterPosition(view)
                // The position is -1 while a row is not bound; in details the rows are not orders,
                // so taps are ignored.
                if (!showingDetails && position >= 0) orderHistoryViewModel.getOrderDetails(orders[position].orderId)
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        // The factory hands the shared Api instance to the view model.
        orderHistoryViewModel = ViewModelProvider(this, OrderHistoryViewFactory(RetrofitClient.instance)).get(OrderHistoryViewModel::class.java)
        orderHistoryViewModel.orderHistory.observe(this) {
            if (it.status == Status.SUCCESS) {
                // A null list counts as no orders, so the empty list is still shown.
                orders = it.data?.orderList.orEmpty()
                if (orders.isEmpty()) toast("No orders yet")
                showOrders()
            } else toast(it.message)
        }
        orderHistoryViewModel.orderDetails.observe(this) {
            val order = it.data?.orderDetails
            // With no order in the reply, for example when the request failed, the current list
            // stays and only the message is shown.
            if (order == null) return@observe toast(it.data?.message ?: it.message)
            showingDetails = true
            title = "Order " + order.orderId
            // Each of the three row types is built from the same order model.
            orderList.adapter = OrderDetailsAdapter(this, listOf(OrderDetails.ORDER_DETAILS_INFO_ENUM,
                OrderDetails.ORDERED_ITEM, OrderDetails.ORDERED_ITEM_PAYMENT_INFO).map { type -> OrderDetailListBase(type, order) })
        }
        orderHistoryViewModel.getOrderHistory()
    }

    private fun showOrders() {
        showingDetails = false
        setTitle(R.string.my_orders)
        // Each order becomes one info row.
        orderList.adapter = OrderDetailsAdapter(this, orders.map { OrderDetailListBase(OrderDetails.ORDER_DETAILS_INFO_ENUM, it) })
    }

    private fun toast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun onBackPressed() {
        // Back leaves the activity only from the orders view.
        if (showingDetails) showOrders() else super.onBackPressed()
    }
}
