/*
 * Drives the address book and order history screens under Robolectric against the test server. It
 * checks both what the screens show and what the server has stored. Rows are found by their text
 * through texts and row, which poll with TestServer.waitUntil because server responses arrive
 * asynchronously. The address test goes from checkout through adding, editing, deleting and
 * choosing an address to a placed cash order. The history test places an order straight through
 * the API and reads it back on screen.
 */
package com.vellerel.myKitchen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails
import com.vellerel.myKitchen.model.orderPlaceModel.PlaceOrderRequestModel
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.view.AddressActivity
import com.vellerel.myKitchen.view.DeliveryTypeActivity
import com.vellerel.myKitchen.view.OrderHistoryActivity
import com.vellerel.myKitchen.view.ThankYouPageView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressOrderHistoryTest {

    /**
     * Collects the text of every TextView under view, depth first in child order. Other leaves add
     * nothing, so a row holding a name label and an address label yields both strings.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** The list row that shows [text]. */
    private fun row(list: () -> ViewGroup?, text: String): View {
        var found: View? = null
        // The list is fetched again on each poll because it may not exist yet. Only direct
        // children are searched, so the match returned is the whole row, and findViewById on it
        // reaches that row's own buttons.
        TestServer.waitUntil { found = list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }?.find { text in texts(it) }; found != null }
        return found!!
    }

    /**
     * Reads user 1's addresses straight from the server, so the asserts check stored data and not
     * only what the list shows.
     */
    private fun names() = runBlocking { Checkout.api.addressList(mapOf("user_id" to "1")) }.addressList!!.map { it.name }

    @Test
    fun addEditDeleteAndChooseAddressFromCheckout() {
        // Order type "2" with item id and quantity pairs. The postcode search below starts the
        // address screen, which is then built from that intent.
        val checkout = Checkout.open("2", "102" to 1, "301" to 1)
        Checkout.type(checkout, R.id.editPostCode, "AB10 1AA")
        Checkout.click(checkout, R.id.btnPostCode)
        val screen = Robolectric.buildActivity(AddressActivity::class.java, Checkout.nextStarted()).setup().get()
        val list = { screen.findViewById<ViewGroup>(R.id.addressList) }
        row(list, "Alex Morgan")

        Checkout.click(screen, R.id.btnAddAddress)
        TestServer.waitUntil { screen.findViewById<View>(R.id.editName) != null }
        // The postcode is typed in lower case; the row below expects it joined to the address line
        // in upper case.
        listOf(R.id.editName to "Sam Lee", R.id.editPhone to "07700900456", R.id.editAddressLine to "9 King Street, Aberdeen",
            R.id.editPinCode to "ab24 3fx").forEach { Checkout.type(screen, it.first, it.second) }
        Checkout.click(screen, R.id.btnSaveAddress)
        row(list, "9 King Street, Aberdeen, AB24 3FX").findViewById<View>(R.id.editDeliverAddress).performClick()
        // Waits for the edit form to be filled with the stored name before typing, so the new name
        // is not entered before the loaded one arrives.
        TestServer.waitUntil { screen.findViewById<TextView>(R.id.editName)?.text?.toString() == "Sam Lee" }
        Checkout.type(screen, R.id.editName, "Sam Lee-Smith")
        Checkout.click(screen, R.id.btnSaveAddress)
        row(list, "Sam Lee-Smith")
        assertEquals(listOf("Alex Morgan", "Sam Lee-Smith"), names())

        row(list, "Alex Morgan").findViewById<View>(R.id.btnDeleteAddress).performClick()
        Checkout.waitForToast("Address deleted")
        assertEquals(listOf("Sam Lee-Smith"), names())

        row(list, "Sam Lee-Smith").findViewById<View>(R.id.deliverAddress).performClick()
        // Choosing an address returns to the delivery type screen and finishes the address screen.
        val back = Checkout.nextStarted()
        assertEquals(DeliveryTypeActivity::class.java.name, back.component!!.className)
        assertTrue(screen.isFinishing)
        val pay = Robolectric.buildActivity(DeliveryTypeActivity::class.java, back).setup().get()
        Checkout.click(pay, R.id.btnPayByCash)
        assertEquals(ThankYouPageView::class.java.name, Checkout.nextStarted().component!!.className)
        val order = Checkout.orders().single()
        // The single placed order must carry order type "2" and the id of the chosen address, as
        // kept in PrefsHelper.addressId.
        assertEquals("2" to PrefsHelper.addressId, order.orderType to order.orderAddressModel?.id)
    }

    @Test
    fun addressScreenKeepsOneListAfterRotation() {
        TestServer.start()
        PrefsHelper.userId = "1"
        val controller = Robolectric.buildActivity(AddressActivity::class.java).setup()
        // Recreating the activity, as on rotation, must not leave a second fragment attached
        // beside the restored one.
        controller.recreate()
        val screen = controller.get()
        row({ screen.findViewById(R.id.addressList) }, "Alex Morgan")
        assertEquals(1, screen.supportFragmentManager.fragments.size)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun orderHistoryShowsPlacedOrderWithItemsAndTotals() {
        Checkout.open("1", "101" to 2, "301" to 1)
        val placed = runBlocking {
            Checkout.api.applyLoyaltyPoints(AddToCartDetails(userId = "1", orderType = 1, loyaltyPointUsed = 100))
            // The order is placed through the API with 100 loyalty points applied, without going
            // through the checkout screens. Its id forms the row label.
            Checkout.api.placeOrder(PlaceOrderRequestModel("1", PrefsHelper.cartId, "", 1, "2", "0", "", "Android_App", ""))
        }.placeOrderResult!!.order_id
        val screen = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val list = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // Clicking the row opens its details: 2 Garlic Bread at £7.00 and 1 Cola at £1.80.
        row({ list }, "$placed(Collection)").performClick()
        assertTrue(texts(row({ list }, "2 x Garlic Bread")).containsAll(listOf("£7.00", "1 x Cola", "£1.80")))
        // Rebinding every row and then waiting for layout must not duplicate the item line.
        list.adapter!!.notifyDataSetChanged()
        TestServer.waitUntil { !list.isLayoutRequested }
        assertEquals(1, texts(list).count { it == "2 x Garlic Bread" })
        // The payment row lies further down and is laid out only once scrolled to. £8.80 is 7.00 +
        // 1.80, and the 100 loyalty points show as £1.00.
        list.scrollToPosition(2)
        val payment = row({ list }, "£8.30")
        assertTrue(texts(payment).containsAll(listOf("3", "£8.80")))
        assertEquals("£1.00", payment.findViewById<TextView>(R.id.loyaltityPointTxtPrice).text)
        screen.onBackPressed()
        row({ list }, "$placed(Collection)")
    }
}
