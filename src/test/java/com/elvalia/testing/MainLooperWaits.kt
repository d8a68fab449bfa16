package com.elvalia.testing

import android.os.Looper
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, for at most 20 s, and asserts that it does. */
fun waitFor(condition: () -> Boolean) {
    // A wall-clock limit, as background work goes on during the sleeps between idles.
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    // A timeout fails the test here instead of returning quietly.
    assertTrue(condition())
}

/** Measures and lays out [root] as a 1080x1920 screen. */
fun layOutScreen(root: View) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
}
