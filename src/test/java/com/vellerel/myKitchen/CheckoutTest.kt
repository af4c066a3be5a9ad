/*
 * Runs the checkout screen under Robolectric against the local test server, with each test
 * checking both the screen and the server's records. Checkout.open resets the server and lets the
 * splash run to its first started activity. It then sets a logged-in user in PrefsHelper, fills
 * that user's cart through the API, copies the cart's total and id into PrefsHelper, and builds
 * DeliveryTypeActivity. Tests click buttons, wait through TestServer.waitUntil for a toast or a
 * started activity, then read orders and the cart back from the server. TestServer.fail breaks one
 * call until the next start().
 */
package com.vellerel.myKitchen

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.vellerel.myKitchen.model.addToCart.AddToCartRequestModel
import com.vellerel.myKitchen.model.fetchCartModel.AddToCartDetails
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.retrofit.RetrofitClient
import com.vellerel.myKitchen.view.DeliveryTypeActivity
import com.vellerel.myKitchen.view.SplashScreenView
import com.vellerel.myKitchen.view.ThankYouPageView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The checkout as the splash, the login (seed user 1) and the cart screen leave it. */
object Checkout {
    val api get() = RetrofitClient.instance
    /**
     * The application's shadow records starts made from any context, so nextStarted sees starts
     * from the splash and from the checkout alike.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Items (id to quantity) in the user's cart of [orderType]; returns the checkout screen. */
    fun open(orderType: String, vararg items: Pair<String, Int>): DeliveryTypeActivity {
        // Reloads the server's seed and undoes any fail() left over from an earlier test.
        TestServer.start()
        Robolectric.buildActivity(SplashScreenView::class.java).setup()
        // Takes the splash's start off the queue, so a test's later nextStarted() returns the
        // checkout's start and not the splash's.
        nextStarted()
        // Logs in by writing PrefsHelper directly; the user id "1" is the same one the cart calls
        // below use.
        PrefsHelper.isUserLogin = "1"
        PrefsHelper.userId = "1"
        PrefsHelper.userName = "Alex Morgan"
        PrefsHelper.userEmail = "alex@example.com"
        PrefsHelper.userPhone = "07700900123"
        PrefsHelper.orderType = orderType
        val cart = runBlocking {
            // Quantities go to the server as strings, and PrefsHelper.tableNo is read here, so a
            // test that needs a table sets it before calling open.
            items.forEach { api.addToCart(AddToCartRequestModel("1", "", it.first, null, "${it.second}", orderType, null, PrefsHelper.tableNo)) }
            // Throws if the server's reply has no cart model.
            api.getCartDetails(AddToCartDetails(userId = "1")).cartItemModel!!
        }
        PrefsHelper.totalAmount = cart.grandTotal
        PrefsHelper.cartId = cart.cartId
        // setup() runs create, start and resume, so the screen sees the total and cart id written
        // just above.
        return Robolectric.buildActivity(DeliveryTypeActivity::class.java).setup().get()
    }

    fun nextStarted(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns; if nothing starts within waitUntil's
        // 10 s, an AssertionError is thrown.
        TestServer.waitUntil { next = app.nextStartedActivity; next != null }
        return next!!
    }

    fun type(screen: AppCompatActivity, field: Int, text: String) = screen.findViewById<EditText>(field).setText(text)

    fun click(screen: AppCompatActivity, button: Int) = screen.findViewById<View>(button).performClick()

    /**
     * Only the latest toast is compared, and it must match exactly.
     */
    fun waitForToast(text: String) = TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    fun orders() = runBlocking { api.orderHistory(mapOf("user_id" to "1")) }.orderList!!
}

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    @Test
    fun payByCashPlacesCollectionOrderAndEmptiesCart() {
        // Two of item 101 are added, and the test expects a grand total of "7.50".
        val screen = Checkout.open("1", "101" to 2)
        Checkout.click(screen, R.id.btnPayByCash)
        assertEquals(ThankYouPageView::class.java.name, Checkout.nextStarted().component!!.className)
        // single() fails on zero orders or on more than one, so exactly one order must have been
        // placed.
        val order = Checkout.orders().single()
        assertEquals("1" to "7.50", order.orderType to order.grandTotal)
        assertEquals(0, runBlocking { Checkout.api.getCartDetails(AddToCartDetails(userId = "1")) }.cartItemModel!!.totalItem)
    }

    @Test
    fun payOnlineCreatesDineInOrderAndOpensPaymentPage() {
        PrefsHelper.tableNo = "7"
        val screen = Checkout.open("3", "102" to 1)
        // These are changed after the screen is built, so the query parameters below show the
        // values read at click time, with "&" and "+" surviving URL encoding.
        PrefsHelper.userName = "Alex & Sam Morgan"
        PrefsHelper.userPhone = "+447700900123"
        Checkout.click(screen, R.id.btnPayOnline)
        val page = Checkout.nextStarted()
        val order = Checkout.orders().single()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(order.orderId, page.data!!.getQueryParameter("order_id"))
        assertEquals("6.45", page.data!!.getQueryParameter("amount"))
        assertEquals("Alex & Sam Morgan", page.data!!.getQueryParameter("billing_fullname"))
        assertEquals("+447700900123", page.data!!.getQueryParameter("customer_phone_number"))
        assertEquals("3" to "2", order.orderType to order.paymentType)
    }

    @Test
    fun failedCallsHideTheOverlayAndSayWhy() {
        val screen = Checkout.open("1", "102" to 2)
        val overlay = screen.findViewById<View>(R.id.progressBar)
        // fail() also clears earlier toasts, so each waitForFailureToast() can only match the
        // toast from the call failed in the same pass.
        for ((call, button) in listOf("POST order/place" to R.id.btnPayByCash, "POST order/online" to R.id.btnPayOnline)) {
            TestServer.fail(call)
            Checkout.click(screen, button)
            TestServer.waitForFailureToast()
            assertEquals(View.GONE, overlay.visibility)
        }
        Checkout.click(screen, R.id.radioDelivery)
        // A postcode is typed so the click gets past the "Please enter your postcode!" toast,
        // which the unknown-postcode test shows for an empty field.
        Checkout.type(screen, R.id.editPostCode, "AB10 1AA")
        TestServer.fail("POST delivery/check-postcode")
        Checkout.click(screen, R.id.btnPostCode)
        TestServer.waitForFailureToast()
        assertEquals(View.GONE, overlay.visibility)
        // After all three failures, no screen has been started and no order exists.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(Checkout.orders().isEmpty())
    }

    @Test
    fun collectionShowsCashOnlyWhenCashIsEnabled() {
        Checkout.open("2", "102" to 2)
        // Turned off after the splash has saved it; a new screen is then built so it reads the
        // changed flag when it is created.
        PrefsHelper.cashPayment = false
        val screen = Robolectric.buildActivity(DeliveryTypeActivity::class.java).setup().get()
        Checkout.click(screen, R.id.radioCollection)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnPayByCash).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnPayOnline).visibility)
    }

    @Test
    fun unknownPostcodeIsRefusedAndStays() {
        val screen = Checkout.open("2", "102" to 2)
        Checkout.click(screen, R.id.btnPostCode)
        // With the field left empty, the click only shows this prompt.
        Checkout.waitForToast("Please enter your postcode!")
        Checkout.type(screen, R.id.editPostCode, "ZZ1 1ZZ")
        Checkout.click(screen, R.id.btnPostCode)
        Checkout.waitForToast("Sorry, we don't deliver to ZZ1 1ZZ")
        // A refused postcode leaves the screen open and starts nothing.
        assertTrue(!screen.isFinishing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun voucherAndPointsAreAppliedByServer() {
        val screen = Checkout.open("1", "102" to 2)
        Checkout.type(screen, R.id.editVoucherCode, "NOPE")
        Checkout.click(screen, R.id.btnVoucherCode)
        // The exact text begins with a newline.
        Checkout.waitForToast("\n Error Applying Points")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
        Checkout.type(screen, R.id.editVoucherCode, "welcome10")
        Checkout.click(screen, R.id.btnVoucherCode)
        val title = screen.findViewById<android.widget.TextView>(R.id.pageTitle)
        TestServer.waitUntil { title.text == "Checkout(Total £11.21)" }
        // With 100 points the expected title falls from £11.21 to £10.21, and the new total is
        // also written to PrefsHelper.totalAmount.
        Checkout.type(screen, R.id.editLoyaltyPoints, "100")
        Checkout.click(screen, R.id.btnLoyaltyPoints)
        TestServer.waitUntil { title.text == "Checkout(Total £10.21)" }
        assertEquals("10.21", PrefsHelper.totalAmount)
    }

    @Test
    fun orderBelowMinimumIsHeldBack() {
        // One of item 301 comes to less than the seeded collection minimum of "5.00", so no order
        // reaches the server.
        val screen = Checkout.open("1", "301" to 1)
        Checkout.click(screen, R.id.btnPayByCash)
        Checkout.waitForToast("Minimum order amount for collection is £5.00")
        assertTrue(Checkout.orders().isEmpty())
    }
}
