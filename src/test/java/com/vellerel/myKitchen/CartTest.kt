/*
 * Checks the cart screen against the test server: changing quantities, removing lines, clearing
 * the cart, missing charges and the dine-in flow. openCart fills the server cart through the API
 * under the test device's cookie id, then builds the screen and waits until the add-on line shows.
 * Row actions go through CartUi and are followed by a wait on the update progress bar, so each
 * check runs after the server reply is shown. Totals are read from the Cart Details sheet as
 * subtotal, delivery, service charge, discount and total.
 */
package com.vellerel.myKitchen

import android.view.View
import android.widget.TextView
import com.vellerel.myKitchen.CartUi.click
import com.vellerel.myKitchen.CartUi.row
import com.vellerel.myKitchen.CartUi.serverCart
import com.vellerel.myKitchen.CartUi.text
import com.vellerel.myKitchen.CartUi.toastIs
import com.vellerel.myKitchen.CartUi.views
import com.vellerel.myKitchen.TestServer.DEVICE_ID
import com.vellerel.myKitchen.model.addToCart.AddToCartRequestModel
import com.vellerel.myKitchen.model.subItemRequestModel.AddOnItemModel
import com.vellerel.myKitchen.model.subItemRequestModel.SubItemRequestModel
import com.vellerel.myKitchen.model.subItemRequestModel.items
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.view.DeliveryTypeActivity
import com.vellerel.myKitchen.view.FetchCartActivityView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import restaurantserver.TestRoutes

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private lateinit var cart: FetchCartActivityView
    private lateinit var list: View

    /** Puts Garlic Bread and a Sirloin Steak (Medium, Peppercorn sauce) into the cart and opens My cart. */
    private fun openCart(orderType: String = "2", beforeOpening: () -> Unit = {}) {
        TestServer.start()
        // The screen and the direct API calls use the same cookie id, so both see the same cart.
        PrefsHelper.cookieId = DEVICE_ID
        PrefsHelper.orderType = orderType
        PrefsHelper.tableNo = "7"
        // Two add-on groups for the steak, priced 0.00 and 1.50. The steak line is 16.95 + 1.50 =
        // 18.45, and the cart starts at 3.50 + 18.45 = 21.95.
        val steak = listOf(AddOnItemModel("1", listOf(items("22", "1", "0.00"))), AddOnItemModel("2", listOf(items("24", "1", "1.50"))))
        with(RetrofitClient.instance) { runBlocking {
            addToCart(AddToCartRequestModel(cookieId = DEVICE_ID, itemId = "101", quantity = "1", orderType = orderType))
            addSubItemToCart(SubItemRequestModel("", DEVICE_ID, "202", "16.95", "0", "1", "", "1", "", "7", orderType, "", steak))
        } }
        // Runs before the screen is built, so route changes made here apply to its first requests.
        beforeOpening()
        cart = Robolectric.buildActivity(FetchCartActivityView::class.java).setup().get()
        list = cart.findViewById(R.id.cartRecyclerView)
        // The add-on line appears once the cart has loaded and rendered.
        TestServer.waitUntil { count("Peppercorn sauce") == 1 }
    }

    /**
     * The quantity progress bar is gone once an update has finished.
     */
    private fun settled() = cart.findViewById<View>(R.id.progressBarUpdateQuantity).visibility == View.GONE

    /**
     * Counts the TextViews in the list whose text matches exactly.
     */
    private fun count(text: String) = list.views().count { it is TextView && it.text == text }

    /** Opens the totals sheet. */
    private fun sheet(): View {
        cart.findViewById<View>(R.id.btnCartDetails).performClick()
        TestServer.waitUntil { cart.supportFragmentManager.findFragmentByTag("Cart Details")?.view != null }
        return cart.supportFragmentManager.findFragmentByTag("Cart Details")!!.requireView()
    }

    private fun View.amounts() = listOf(R.id.subTotal, R.id.deliveryCharge, R.id.serviceCharge, R.id.discount, R.id.totalAmount)
        .joinToString(" ") { findViewById<TextView>(it).text }

    @Test
    fun quantityChangesUpdateTheServerAndTheTotals() {
        openCart()
        // Plus on Garlic Bread raises it to 2. Plus on the Peppercorn sauce row raises that add-on
        // to 2, not the steak line.
        list.click("Garlic Bread", R.id.cart_add_quantity, ::settled)
        list.click("Peppercorn sauce", R.id.cart_add_quantity, ::settled)
        val server = serverCart()
        assertEquals(listOf("2", "1"), server.cartItemList!!.map { it.quantity })
        assertEquals("2", server.cartItemList!![1].subItemList!![1].quantity)
        assertEquals("2", list.row("Garlic Bread").findViewById<TextView>(R.id.quantity_txt).text)
        // Subtotal is 7.00 + 16.95 + 2 x 1.50 = 26.95; adding 2.50 delivery and 0.50 service gives
        // 29.95. The cart count of 3 is 2 Garlic Bread plus 1 steak.
        assertEquals("£26.95 £2.50 £0.50 £0.00 £29.95", sheet().amounts())
        assertEquals("3", PrefsHelper.cartQuantity)
        // Deleting the steak must leave Garlic Bread's quantity as it was.
        list.click("Sirloin Steak", R.id.delete_item) { settled() && count("Sirloin Steak") == 0 }
        assertEquals("2", list.row("Garlic Bread").findViewById<TextView>(R.id.quantity_txt).text)
    }

    @Test
    fun minusAtOneAndTheBinRemoveLines() {
        openCart()
        // Minus at quantity 1 removes the line instead of going to 0.
        list.click("Garlic Bread", R.id.btn_remove_quantity) { settled() && count("Garlic Bread") == 0 }
        assertEquals(listOf("Sirloin Steak"), serverCart().cartItemList!!.map { it.item_name })
        assertEquals(1, count("Peppercorn sauce"))
        // Only the steak is left: 18.45 + 2.50 + 0.50 = 21.45.
        assertEquals("£18.45 £2.50 £0.50 £0.00 £21.45", sheet().amounts())
        // Removing the last line closes the screen with the empty-cart toast.
        list.click("Sirloin Steak", R.id.delete_item) { cart.isFinishing }
        assertTrue(toastIs("Cart is Empty!"))
        assertTrue(serverCart().cartItemList!!.isEmpty())
    }

    @Test
    fun missingChargesShowAsZero() {
        openCart {
            // Drops the two charge fields from the details reply and keeps everything else the
            // server sent.
            TestRoutes.change(TestServer.server, "POST cart/details") { request, usual ->
                usual.apply(request).also { it.getAsJsonObject("result").run { remove("delivery_fee"); remove("service_charge") } }
            }
        }
        // Both missing charges show as £0.00, while the total stays the server's 24.95 (21.95 +
        // 2.50 + 0.50). The screen does not sum the total from the shown lines.
        assertEquals("£21.95 £0.00 £0.00 £0.00 £24.95", sheet().amounts())
    }

    @Test
    fun clearCartEmptiesTheCartAndClosesTheScreen() {
        openCart()
        cart.findViewById<View>(R.id.btnCartRemove).performClick()
        TestServer.waitUntil { cart.isFinishing }
        assertTrue(toastIs("Cart is Empty!"))
        // The server cart is empty too, and the saved cart count is 0.
        assertEquals("0.00 0", serverCart().let { "${it.grandTotal} ${it.totalItem}" })
        assertEquals("0", PrefsHelper.cartQuantity)
    }

    @Test
    fun dineInOrderIsSentToTheKitchenThenCheckedOut() {
        openCart("3")
        val sheet = sheet()
        // Dine-in (type 3) has no delivery fee: 21.95 + 0.50 = 22.45.
        assertEquals("£21.95 £0.00 £0.50 £0.00 £22.45", sheet.amounts())
        sheet.text("Send to kitchen").performClick()
        // Once the order is sent, the clear button is hidden and the saved count drops to 0.
        TestServer.waitUntil { cart.findViewById<View>(R.id.btnCartRemove).visibility == View.GONE }
        assertEquals("0", PrefsHelper.cartQuantity)
        // Sent lines can no longer be deleted or increased.
        assertTrue(list.views().none { it.id == R.id.delete_item && it.isShown || it.id == R.id.cart_add_quantity && it.isShown })
        // The reopened sheet now offers Checkout, which leads to the delivery type screen.
        sheet().text("Checkout").performClick()
        assertEquals(DeliveryTypeActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }
}
