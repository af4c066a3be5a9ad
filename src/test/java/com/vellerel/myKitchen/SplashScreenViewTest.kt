package com.vellerel.myKitchen

import android.content.Intent
import com.vellerel.myKitchen.view.SplashScreenView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashScreenViewTest {

    @Test
    fun launcherStartsSplashWithItsLayout() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull(launch)
        assertEquals(SplashScreenView::class.java.name, launch!!.component!!.className)

        val activity = Robolectric.buildActivity(SplashScreenView::class.java, Intent(launch)).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertEquals(1, content.childCount)
        assertNotNull(activity.findViewById(R.id.splashLogo))
    }
}
