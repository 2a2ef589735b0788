package com.zenranix.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zenranix.stubs.pusher.PusherServer
import com.zenranix.stubs.shop.ShopServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of a run: the shop and Pusher servers on the ports that the app's settings name,
 * the app's activities driven under Robolectric, the main looper run while the app's background
 * work answers.
 */
object AppRun {

    val shop: ShopServer by lazy {
        val app = RuntimeEnvironment.getApplication()
        val port = Regex(":(\\d+)/").find(app.getString(R.string.base_url))!!.groupValues[1].toInt()
        val shop = ShopServer.start(port)
        val pusher = PusherServer.start(app.getString(R.string.pusher_port).toInt(),
            shop.state().pusherKey(), shop.state().pusherSecret())
        shop.setEventSink(pusher::trigger)
        shop
    }

    /** Runs the main looper until [done] holds or the time runs out. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Starts [first] (with the shop server behind it) and returns the activity it hands on to. */
    fun handOn(first: Activity): Activity {
        var next: Intent? = null
        check(idleUntil { next = shadowOf(first).nextStartedActivity; next != null }) {
            "${first.javaClass.simpleName} handed on to no activity"
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    fun start(type: Class<out Activity>, intent: Intent? = null): Activity {
        shop
        // Answers to the previous test's requests may still reach the main looper, for screens
        // that test has torn down: let them run out before this test's activity starts. What they
        // write to the session is undone: the session is the one that this test has set.
        val session = RuntimeEnvironment.getApplication().getSharedPreferences("session", android.content.Context.MODE_PRIVATE)
        val set = HashMap(session.all)
        runOut()
        session.edit().clear().apply {
            set.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                }
            }
        }.commit()
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper until it, the shop server and the app's own calls have been quiet for
     * half a second. Tests also call it when they end, so that their late answers run before
     * Robolectric resets the app (one that lands after the reset runs while the next test's
     * application is being set up, and fails it).
     */
    fun runOut() {
        val looper = shadowOf(Looper.getMainLooper())
        var quietSince = System.currentTimeMillis()
        val end = quietSince + 10000
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            if (shop.answering() || appWorking()) quietSince = System.currentTimeMillis()
            if (!looper.isIdle) {
                try {
                    looper.idle()
                } catch (e: RuntimeException) {
                }
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(20)
        }
    }

    /** Whether an HTTP call of the app, or a task that it runs off the main thread, is under way. */
    private fun appWorking(): Boolean = Thread.getAllStackTraces().values.any { stack ->
        stack.any { it.className == "okhttp3.RealCall\$AsyncCall" || it.className == "org.jetbrains.anko.AsyncKt" }
    }

    /** Every text on screen, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Every visible text under [root], in layout order. */
    fun texts(root: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        if (root != null) walk(root)
        return out
    }

    /** What takes a tap on the first visible view under [root] that shows [text]: that view or its nearest parent with a click listener. */
    fun tapTarget(root: View, text: String): View? {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(root)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v
    }

    /** The texts of the latest dialog while it shows. */
    fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window?.decorView) } ?: emptyList()

    /** The activity's fragments, each followed by those of its own that are added, depth first. */
    fun fragments(activity: Activity): List<Fragment> {
        fun walk(fm: FragmentManager): List<Fragment> =
            fm.fragments.flatMap { listOf(it) + (if (it.isAdded) walk(it.childFragmentManager) else listOf()) }
        return walk((activity as FragmentActivity).supportFragmentManager)
    }

    fun savePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
