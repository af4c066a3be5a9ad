package com.vellerel.myKitchen.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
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
import org.robolectric.shadows.ShadowDialog
import restaurantserver.RestaurantServer

/**
 * Runs the app as a device would, against RestaurantServer: `mvn -B test -Dtest=AppHost`. Launches
 * the launcher activity and each activity the app starts, prints every screen's visible text and
 * saves it as target/screens/NN-Activity.png. -Dhost.clicks=A,B clicks those visible texts in turn,
 * and an entry Hint=value types the value into the shown field with that hint.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = File("target/screens")
    private var shown = 0
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        // This runs its own server, not TestServer's; the URL is set before the app starts.
        val server = RestaurantServer.start(0)
        System.setProperty("mykitchen.api.url", "http://127.0.0.1:${server.port()}/api/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host-device-1")
        // Old screenshots go, so the numbering matches this run only.
        dir.deleteRecursively()
        dir.mkdirs()
        try {
            follow(app.packageManager.getLaunchIntentForPackage(app.packageName))
            // With no property there are no clicks; blank entries are skipped.
            for (entry in System.getProperty("host.clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
                val activity = stack.lastOrNull()?.get() ?: error("The app has closed before \"$entry\"")
                // With limit 2 the typed value may itself contain '='.
                val (text, typed) = entry.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
                // The topmost window first: shown dialogs and sheets, then the activity.
                val shown = windows().reversed().flatMap { views(it) }.filter { it.isShown }
                if (typed != null) {
                    val field = shown.firstOrNull { it is EditText && it.hint?.toString() == text } as EditText?
                        ?: error("No visible field \"$text\" on ${activity.javaClass.simpleName}")
                    println("[host] type \"$typed\" into \"$text\"")
                    field.setText(typed)
                } else {
                    val found = shown.filter { label(it) == text || it.contentDescription?.toString() == text }
                    // A match that has something to tap wins over the first match.
                    val view = found.firstOrNull { target(it) != null } ?: found.firstOrNull()
                        ?: error("No visible \"$text\" on ${activity.javaClass.simpleName}")
                    println("[host] click \"$text\"")
                    val tapped = target(view) ?: view
                    val list = tapped.parent as? AdapterView<*>
                    // performClick on a row that is not clickable does not reach the list's item
                    // listener, so the list is clicked instead.
                    if (tapped.isClickable || list == null) tapped.performClick()
                    else list.getPositionForView(tapped).let { list.performItemClick(tapped, it, list.getItemIdAtPosition(it)) }
                }
                val next = settle()
                // A new screen or a finishing one is followed; otherwise only the current screen
                // is shot again.
                if (next != null || activity.isFinishing) follow(next) else capture()
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Shows the activity [intent] names, or with none the one below the finished top activity, then
     * each activity the app starts or gives way to in turn.
     */
    private fun follow(intent: Intent?) {
        var next = intent
        // Keeps going while the app starts screens or the top one finishes.
        do {
            if (next == null) back()
            else open(next.component?.className ?: return println("[host] leaves the app: $next"), next)
            if (stack.isEmpty()) return println("[host] the app has closed")
            next = settle()
            capture()
        } while (next != null || stack.last().get().isFinishing)
    }

    /** Starts activity [name] on top; a finished one below it, or all with FLAG_ACTIVITY_CLEAR_TASK, goes. */
    private fun open(name: String, intent: Intent) {
        val old = stack.lastOrNull()
        // Pause the old screen, set up the new one, then stop the old one, as a device does.
        old?.pause()
        val top = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup()
        stack += top
        old?.stop()
        val clear = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        // Finished screens below go, or every other one with CLEAR_TASK.
        stack.filter { it !== top && (clear || it.get().isFinishing) }.forEach { it.destroy(); stack.remove(it) }
    }

    /** Takes the finished top activity away and shows the one below it again. */
    private fun back() {
        // The screen below is restarted and resumed, as on back.
        stack.removeAt(stack.size - 1).pause().stop().destroy()
        stack.lastOrNull()?.restart()?.resume()
    }

    /** The nearest view that reacts to a tap on [v]: a clickable one, or the row of a list. */
    private fun target(v: View): View? = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> }

    /** The activity's window, then the dialogs and sheets shown over it. */
    private fun windows(): List<View> = listOf(stack.last().get().window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** Runs the main looper for up to 3 s, or until the app starts an activity, whose intent it returns. */
    private fun settle(): Intent? {
        // 300 steps of 10 ms of looper time make 3 s; the sleep lets background threads answer.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // This hands the intent over, so it is returned once only.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun capture() {
        val activity = stack.last().get()
        val root = activity.window.decorView
        val name = "%02d-%s".format(++shown, activity.javaClass.simpleName)
        // The root must be laid out already; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing runs pending animations (a drawer slides in its computeScroll), so it comes first.
        root.draw(Canvas(bitmap))
        println("[host] screen $name")
        // All windows, the activity's first, then the dialogs over it.
        windows().flatMap { views(it) }.filter { it.isShown && label(it).isNotEmpty() }.forEach { println("  " + label(it)) }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Blank text falls back to the hint; views that are not TextViews give "".
     */
    private fun label(v: View): String = (v as? TextView)?.run { text.ifBlank { hint ?: "" }.toString().trim() } ?: ""

    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
}
