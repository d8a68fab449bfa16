/*
 * A binding helper that hands a color item's paints to a SketchColorView.
 */
@file:JvmName("SketchColorViewKt")

package app.sketch.binding

import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState
import com.elvalia.imagesketchlib.colorview.SketchColorView

fun postPaints(sketchColorView: SketchColorView, sketchColorItemViewState: SketchColorItemViewState?) {
    // A null state leaves the view's current paints untouched.
    if (sketchColorItemViewState != null) {
        // Posting runs setPaints later on the view's message queue rather than during the binding
        // call.
        sketchColorView.post {
            sketchColorView.setPaints(sketchColorItemViewState)
        }
    }
}
