/*
 * Exercises the home, login, password, drawer, booking and profile screens under Robolectric, with
 * the test server started before each test. Screens are built from the intent the previous screen
 * started, read through the application shadow, so a test follows the same path a user would. Form
 * helpers type into fields, click a button and idle the main looper so posted work runs. Server
 * results are awaited with TestServer.waitUntil. Several tests set PrefsHelper flags before
 * building a screen, so the screen opens in the state those flags select.
 */
package com.vellerel.myKitchen

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import com.vellerel.myKitchen.model.utility.Constants
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.view.*
import com.vellerel.myKitchen.view.fragments.*
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppScreensTest {
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun startServer() {
        TestServer.start()
    }

    /**
     * Takes the next started intent from the application shadow, which also removes it from the
     * queue, and builds and sets up T with it. With no intent queued, Robolectric supplies a
     * default one.
     */
    private inline fun <reified T : Activity> start() = Robolectric.buildActivity(T::class.java, app.nextStartedActivity).setup().get()

    /**
     * This also consumes the next started intent, so each call checks a new launch, and a null
     * intent fails the comparison.
     */
    private inline fun <reified T> opened() = assertEquals(T::class.java.name, app.nextStartedActivity?.component?.className)

    /**
     * Polls because the toast usually follows a server reply that arrives on another thread.
     */
    private fun toast(text: String) = TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.submit(button: Int, vararg fields: Pair<Int, String>) {
        fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
        findViewById<View>(button).performClick()
        // Idling runs the work the click posted to the main looper before the caller checks
        // anything.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.click(id: Int) = window.decorView.submit(id)

    private fun Activity.submit(vararg fields: Pair<Int, String>) = window.decorView.submit(R.id.btnSubmit, *fields)

    /**
     * The default email is the one the login test shows being stored for user 1.
     */
    private fun Activity.login(password: String, email: String = "alex@example.com") = submit(R.id.email to email, R.id.password to password)

    @Test
    fun homeFollowsTheStoreAndLoginFlags() {
        // Both flags are set before the home screen is built, so it opens with the closed dialog
        // and the maintenance view.
        PrefsHelper.closeStore = "1"
        PrefsHelper.appMaintenance = "1"
        val home = start<HomeActivityView>()
        assertTrue(ShadowDialog.getShownDialogs().any { shadowOf(it as AlertDialog).title == "Restaurant is closed now" })
        val views = listOf(R.id.toolbarInclude, R.id.btn_login_logout, R.id.home_layout, R.id.app_is_maintenance)
        // Only the maintenance view is visible; the toolbar, login button and home layout are
        // hidden.
        assertEquals(listOf(false, false, false, true), views.map { home.findViewById<View>(it).isShown })
        PrefsHelper.isUserLogin = "1"
        assertEquals("Log out", start<HomeActivityView>().text(R.id.btn_login_logout))
        PrefsHelper.isUserLogin = "0"
        // Logged out, the same button opens the login screen instead of logging out.
        start<HomeActivityView>().click(R.id.btn_login_logout)
        opened<LoginActivityView>()
    }

    @Test
    fun homeOpensWithoutWaitingForTheVersionCheck() {
        // A proxy that takes the store page's request and never answers, as on a slow network (the
        // check would hold a blocked launch for its 15 s read timeout).
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { proxy ->
            System.setProperty("https.proxyHost", "127.0.0.1")
            // The socket was opened on port 0, a free port chosen by the system, with a backlog of
            // 1. It never accepts or replies, so HTTPS requests routed through it stall.
            System.setProperty("https.proxyPort", "${proxy.localPort}")
            try {
                val started = System.nanoTime()
                start<HomeActivityView>()
                // Ten seconds in nanoseconds. Setup must finish within it, which it would not do
                // if launch waited on the stalled request.
                assertTrue(System.nanoTime() - started < 10_000_000_000)
            } finally {
                // Cleared in finally so later tests in the same JVM don't send HTTPS through the
                // closed proxy.
                System.clearProperty("https.proxyHost")
                System.clearProperty("https.proxyPort")
            }
        }
    }

    @Test
    fun orderTypesStoreTheTypeAndOpenTheMenu() {
        PrefsHelper.cartQuantity = "3"
        val home = start<HomeActivityView>()
        assertEquals("3", home.text(R.id.allCartQuantity))
        // Each choice must show the menu fragment and store the order type; back then returns to
        // home for the next choice.
        fun choose(id: Int, type: String, confirm: () -> Unit = {}) {
            home.click(id)
            confirm()
            idle()
            assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is MenuFragmentView)
            assertEquals(type, PrefsHelper.orderType)
            home.onBackPressed()
            idle()
        }
        choose(R.id.btn_collection, "1")
        choose(R.id.btn_delivery, "2")
        // With dine-in turned off, the button only shows a toast.
        PrefsHelper.dineInSetting = "0"
        home.click(R.id.btn_dine_in)
        assertEquals("Dine-in is not available now", ShadowToast.getTextOfLatestToast())
        PrefsHelper.dineInSetting = "1"
        // Dine-in first asks for a table number; entering 7 and confirming stores it as tableNo.
        choose(R.id.btn_dine_in, "3") {
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (shadowOf(dialog).view as EditText).setText("7")
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        assertEquals("7", PrefsHelper.tableNo)
    }

    @Test
    fun drawerAsksForALoginWhereOneIsNeeded() {
        val drawer = start<HomeActivityView>().findViewById<DrawerLayout>(R.id.drawerLayout)
        val menu = drawer.children.filterIsInstance<NavigationView>().first().menu
        for (id in listOf(R.id.drawer_my_account, R.id.drawer_my_address, R.id.drawer_my_order)) {
            // Reset so a toast from the previous item can't satisfy the check.
            ShadowToast.reset()
            menu.performIdentifierAction(id, 0)
            assertEquals("Please Login First!", ShadowToast.getTextOfLatestToast())
            // Nothing may be started while logged out.
            assertNull(app.nextStartedActivity)
        }
        // Once logged in, each item opens its screen instead of showing the toast.
        PrefsHelper.isUserLogin = "1"
        menu.performIdentifierAction(R.id.drawer_my_account, 0)
        opened<MyProfileActivity>()
        menu.performIdentifierAction(R.id.drawer_my_address, 0)
        opened<AddressActivity>()
        menu.performIdentifierAction(R.id.drawer_my_order, 0)
        opened<OrderHistoryActivity>()
    }

    @Test
    fun bookingATableShowsTheServersAnswer() {
        val booking = start<BookTableActivity>()
        booking.submit(R.id.name to "Sam Lee", R.id.email to "sam@example.com", R.id.phone to "07700900555",
            R.id.date to "24/12/2025", R.id.time to "19:30", R.id.persons to "4")
        // The confirmation text comes from the server and echoes the party size, date and time.
        TestServer.waitUntil { booking.text(R.id.message) == "Table booked for 4 on 24/12/2025 at 19:30" }
    }

    @Test
    fun loginChecksTheFormThenStoresTheUserAndGoesHome() {
        val login = start<LoginActivityView>()
        // Each attempt hits the next rule in turn. alex@example, with no dot after the @, is
        // rejected as an email. Next comes an empty password, then wrong credentials answered by
        // the server.
        login.login("secret123", "alex@example")
        toast(Constants.VALID_EMAIL)
        login.login("")
        toast(Constants.VALID_PASSWORD)
        login.login("wrong")
        toast("Wrong email or password")
        login.login("secret123")
        TestServer.waitUntil { login.isFinishing }
        opened<HomeActivityView>()
        // A successful login stores the user's id, name, email and phone and sets the login flag
        // to "1".
        val user = PrefsHelper.run { listOf(isUserLogin, userId, userName, userEmail, userPhone) }
        assertEquals(listOf("1", "1", "Alex Morgan", "alex@example.com", "07700900123"), user)
    }

    @Test
    fun forgottenPasswordIsResetWithTheServersCode() {
        val login = start<LoginActivityView>()
        fun sheet(tag: String) = (login.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view
        login.click(R.id.forgotPassword)
        // System.out is captured during the request because the test server prints the reset code
        // there; the regex below reads it back.
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            sheet("forget")!!.submit(R.id.btnOK, R.id.forgetEmail to "alex@example.com")
            TestServer.waitUntil { sheet("reset") != null }
        } finally {
            // Restored in finally, so a failure here still leaves later output going to the
            // console.
            System.setOut(out)
        }
        val code = Regex("reset code for alex@example.com: (\\d+)").find(log.toString())!!.groupValues[1]
        fun reset(otp: String, confirm: String) = sheet("reset")!!.submit(R.id.btnResetPassword,
            R.id.Otp to otp, R.id.newPassword to "newpass1", R.id.confirmPassword to confirm)
        // The mismatched confirmation is caught before any request. Appending a digit to the code
        // gives a wrong code, which the server rejects.
        reset(code, "newpass2")
        toast("Passwords do not match!")
        reset(code + "1", "newpass1")
        toast("Wrong or expired code")
        reset(code, "newpass1")
        toast("Password changed, please login")
        // After the reset, the old password fails and the new one logs in.
        login.login("secret123")
        toast("Wrong email or password")
        login.login("newpass1")
        TestServer.waitUntil { login.isFinishing }
    }

    private fun profile(): Activity {
        PrefsHelper.isUserLogin = "1"
        PrefsHelper.userId = "1"
        return start<MyProfileActivity>()
    }

    @Test
    fun profileUpdatesTheDetailsAndChangesThePassword() {
        val profile = profile()
        profile.click(R.id.updateUserDetails)
        val update = start<UpdateUserDetailsView>()
        update.submit(R.id.name to "Alex Smith", R.id.email to "alex@example.com", R.id.phone to "07700900999")
        // Saving finishes the form, and a newly built profile screen then shows the stored name.
        TestServer.waitUntil { update.isFinishing }
        assertEquals("Alex Smith", start<MyProfileActivity>().text(R.id.profileName))
        profile.click(R.id.changePassword)
        val change = start<ChangePasswordView>()
        change.submit(R.id.password to "wrong", R.id.newPassword to "newpass1", R.id.confirmPassword to "newpass1")
        toast("The old password is wrong")
        // Only the old password is retyped; the new and confirm fields still hold newpass1 from
        // the first try.
        change.submit(R.id.password to "secret123")
        toast("Password changed")
        assertTrue(change.isFinishing)
    }

    @Test
    fun logOutClearsTheLoginAndOpensTheLoginScreen() {
        profile().click(R.id.logOut)
        // Logging out resets the flag to "0" and opens login.
        assertEquals("0", PrefsHelper.isUserLogin)
        opened<LoginActivityView>()
    }
}
