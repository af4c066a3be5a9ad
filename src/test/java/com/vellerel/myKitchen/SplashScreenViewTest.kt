/*
 * Checks the app's startup: the launcher activity is the splash, and after it runs it has saved
 * the server's store and payment settings in PrefsHelper and then opened the home screen. The home
 * screen is then built from that intent, and the cookie id is expected to match the device id. A
 * second test breaks the payment-information call and expects a failure toast, with home still
 * opened and the splash finishing.
 */
package com.vellerel.myKitchen

import android.content.Intent
import com.vellerel.myKitchen.model.utility.PrefsHelper
import com.vellerel.myKitchen.view.HomeActivityView
import com.vellerel.myKitchen.view.SplashScreenView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenViewTest {

    @Test
    fun splashSavesStoreSettingsAndOpensHome() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Comes from the manifest's launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenView::class.java.name, launch.component!!.className)

        Robolectric.buildActivity(SplashScreenView::class.java, launch).setup()
        var next: Intent? = null
        // Polls the application's started activities until the splash has started one.
        TestServer.waitUntil { next = shadowOf(app).nextStartedActivity; next != null }

        // Each expected value comes from the server's seed.
        assertEquals("5.00", PrefsHelper.minimumOrderCollection)
        assertEquals("10.00", PrefsHelper.minimumOrderDelivery)
        assertEquals("0", PrefsHelper.closeStore)
        assertEquals("12 Harbour Street, Aberdeen AB11 5BE", PrefsHelper.storeAddress)
        assertTrue(PrefsHelper.nochexPayment && PrefsHelper.cashPayment)
        assertEquals("mykitchen-test", PrefsHelper.merchantId)

        assertEquals(HomeActivityView::class.java.name, next!!.component!!.className)
        val home = Robolectric.buildActivity(HomeActivityView::class.java, next).setup().get()
        assertNotNull(home.findViewById(R.id.nav_view))
        // Matches the ANDROID_ID that TestServer.start() gave the device.
        assertEquals(TestServer.DEVICE_ID, PrefsHelper.cookieId)
    }

    @Test
    fun failedPaymentOptionsSayWhyAndStillOpenHome() {
        TestServer.start()
        TestServer.fail("GET store/payment-information")
        val splash = Robolectric.buildActivity(SplashScreenView::class.java).setup().get()
        TestServer.waitForFailureToast()
        // Read right after the toast, with no further wait.
        assertEquals(HomeActivityView::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
