/*
 * Runs the launcher path under Robolectric. The launcher activity is set up, and the main looper's
 * clock is advanced so delayed work runs. The activity it started is then taken from the recorded
 * intents and set up in turn, and each screen is drawn into a bitmap.
 */
package com.elvalia.photocollageeditor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The start command (README "Start command"): the manifest's launcher intent with MyApplication, the
 * splash waited out, then the screen it starts; writes target/start/1-splash.png and 2-home.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Robolectric does not follow the launcher by itself, so the class is loaded by name, and
        // setup() takes the activity through create, start and resume.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shot(splash, "1-splash")
        // Five more seconds of looper time let delayed work, such as the splash's timed start of
        // the next screen, run. If nothing was started, next is null and the line after it fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(splash).nextStartedActivity
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shot(home, "2-home")
        println("start: ${launch.component!!.className} -> ${next.component!!.className}; screenshots in target/start/")
    }

    private fun shot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // createBitmap throws on a zero size, so this relies on the layout done by setup(). At
        // w411dp-h891dp-xxhdpi (3x), the screen is 1233x2673 px.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start").mkdirs()
        File("target/start/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
