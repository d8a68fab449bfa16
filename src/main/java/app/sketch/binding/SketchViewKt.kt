/*
 * A binding helper that moves a SketchView between app-bar translation and its reset position.
 */
@file:JvmName("SketchViewKt")

package app.sketch.binding

import com.elvalia.imagesketchlib.sketchview.SketchView

fun setSketchEnabled(sketchView: SketchView, isEnabled: Boolean?) {
    // Only true applies the translation; false and null both reset it.
    when (isEnabled) {
        true -> {
            sketchView.applyAppBarTranslation()
        }
        else -> {
            sketchView.resetTranslationY()
        }
    }
}
