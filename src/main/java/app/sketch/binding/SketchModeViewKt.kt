/*
 * Three binding helpers, each forwarding an integer unchanged to one SketchModeView setter.
 */
@file:JvmName("SketchModeViewKt")

package app.sketch.binding

import com.elvalia.imagesketchlib.sketchmodeview.SketchModeView

fun setModeImage(sketchModeView: SketchModeView, value: Int) {
    sketchModeView.setSketchModeImage(value)
}

/**
 * The level value goes to the overlay visibility setter.
 */
fun setModeLevel(sketchModeView: SketchModeView, value: Int) {
    sketchModeView.setOverlayVisibility(value)
}

/**
 * The strength value goes to the hint visibility setter.
 */
fun setModeStrength(sketchModeView: SketchModeView, value: Int) {
    sketchModeView.setHintVisibility(value)
}
