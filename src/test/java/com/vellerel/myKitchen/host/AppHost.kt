package com.vellerel.myKitchen.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import restaurantserver.RestaurantServer

/**
 * Runs the app as a device would, against RestaurantServer: `mvn -B test -Dtest=AppHost`. Launches
 * the launcher activity and each activity the app starts, prints every screen's visible text and
 * saves it as target/screens/NN-Activity.png. -Dhost.clicks=A,B clicks those visible texts in turn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = File("target/screens")
    private var shown = 0
    private var screen: ActivityController<out Activity>? = null

    @Test
    fun run() {
        val server = RestaurantServer.start(0)
        System.setProperty("mykitchen.api.url", "http://127.0.0.1:${server.port()}/api/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host-device-1")
        dir.deleteRecursively()
        dir.mkdirs()
        try {
            follow(app.packageManager.getLaunchIntentForPackage(app.packageName))
            for (text in System.getProperty("host.clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
                val activity = screen!!.get()
                val view = views(activity.window.decorView).firstOrNull { it.isShown && (label(it) == text || it.contentDescription?.toString() == text) }
                    ?: error("No visible \"$text\" on ${activity.javaClass.simpleName}")
                println("[host] click \"$text\"")
                (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
                val next = settle()
                if (next != null) follow(next) else capture()
            }
        } finally {
            server.stop()
        }
    }

    /** Shows the activity [intent] names, then each activity it starts in turn. */
    private fun follow(intent: Intent?) {
        var next = intent
        while (next != null) {
            val name = next.component?.className ?: return println("[host] leaves the app: $next")
            val old = screen
            old?.pause()
            screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup()
            old?.stop()
            if (old?.get()?.isFinishing == true) old.destroy()
            next = settle()
            capture()
        }
    }

    /** Runs the main looper for up to 3 s, or until the app starts an activity, whose intent it returns. */
    private fun settle(): Intent? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun capture() {
        val activity = screen!!.get()
        val root = activity.window.decorView
        val name = "%02d-%s".format(++shown, activity.javaClass.simpleName)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing runs pending animations (a drawer slides in its computeScroll), so it comes first.
        root.draw(Canvas(bitmap))
        println("[host] screen $name")
        views(root).filter { it.isShown && label(it).isNotEmpty() }.forEach { println("  " + label(it)) }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun label(v: View): String = (v as? TextView)?.run { text.ifBlank { hint ?: "" }.toString().trim() } ?: ""

    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
}
