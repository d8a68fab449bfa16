/*
 * Lists the states a sketch load can be in: idle, loading, a failure with its cause, or the parsed
 * SVG.
 */
package com.elvalia.imagesketchlib.sketchdownloader

import com.caverock.androidsvg.SVG

/**
 * Different results for sketch.
 */
sealed class SketchResult {
    object Idle : SketchResult()
    object Loading : SketchResult()
    class Error(val throwable: Throwable) : SketchResult()
    class Success(val sketchSVG: SVG) : SketchResult()
}
