/*
 * Holds the sketch screen's selected mode, color state, thickness progress and result, and turns
 * them into rendering inputs. buildSvgDocument pushes the mode, color and thickness into the
 * rendering options of the single SketchEditHolder, then writes those options as CSS onto the
 * document held there, so each call changes that shared holder for every state instance. The color
 * getters map the mode and color type to integer colors, and return -99999 when the mode or color
 * type does not apply.
 */
package com.elvalia.imagesketchlib.sketchview

import android.graphics.Color
import com.caverock.androidsvg.RenderOptions
import com.elvalia.imagesketchlib.SketchMode
import com.elvalia.imagesketchlib.colorview.SketchColorItemViewState
import com.elvalia.imagesketchlib.colorview.SketchColorType
import com.elvalia.imagesketchlib.editview.SketchEditHolder
import com.elvalia.imagesketchlib.progresscontroller.ProgressViewState
import com.elvalia.imagesketchlib.sketchdownloader.SketchResult

/**
 * Sketch view state
 *
 * @param sketchResult sketch result data
 * @param selectedSketchMode current selected mode
 */

data class SketchViewState(
    val sketchResult: SketchResult,
    val selectedSketchMode: SketchMode,
    val sketchColorItemViewState: SketchColorItemViewState?,
    val sketchProgressViewState: ProgressViewState,
    val isSvgRenderingOptionsChanged: Boolean
) {

    /**
     * Applies the current svg state to the held svg document and returns it.
     */
    fun buildSvgDocument(): RenderOptions {
        val svgDocumentHolder = SketchEditHolder
        val svgDocument = svgDocumentHolder.svgDocument
        val svgRenderingOptions = svgDocumentHolder.svgRenderingOptions

        // Passes the options' own documentScale back in, so only the mode, color and stroke width
        // change here.
        svgRenderingOptions.applyMode(
            sketchMode = selectedSketchMode,
            sketchColorData = sketchColorItemViewState?.sketchColorData,
            initialStrokeWidth = sketchProgressViewState.thicknessProgress,
            documentScale_ = svgRenderingOptions.documentScale
        )

        // This must come after applyMode; otherwise the CSS would still carry the previous mode's
        // styling.
        svgDocument.css(svgRenderingOptions.toCssString())
        return svgDocument
    }

    /**
     * Returns the draw color
     */
    fun getSketchColorValue(): Int {
        if (selectedSketchMode != SketchMode.SKETCH_BG) {
            return -99999
        }
        if (sketchColorItemViewState == null) {
            return -99999
        }

        // In SKETCH_BG mode, a single color ignores the chosen color and gives white, a top-only
        // gradient gives the top color, and a double color gives the bottom color. Any other type
        // falls back to -99999.
        return when (sketchColorItemViewState.sketchColorData.sketchColorType) {
            SketchColorType.COLOR_SINGLE -> {
                Color.WHITE
            }
            SketchColorType.COLOR_ONLY_TOP_GRADIENT -> {
                sketchColorItemViewState.topColorInt
            }
            SketchColorType.COLOR_DOUBLE -> {
                sketchColorItemViewState.bottomColorInt
            }
            else -> {
                return -99999
            }
        }
    }

    /**
     * Returns start gradient color
     */
    fun getGlitchStartColor(): Int {
        return when (selectedSketchMode) {
            SketchMode.SKETCH_GLITCH -> {
                // The glitch start uses the bottom color and the end getter below uses the top
                // color, so a null color state gives -99999 for both.
                sketchColorItemViewState?.bottomColorInt ?: -99999
            }
            else -> {
                return -99999
            }
        }
    }

    /**
     * Returns end gradient color
     */
    fun getGlitchEndColor(): Int {
        return when (selectedSketchMode) {
            SketchMode.SKETCH_GLITCH -> {
                sketchColorItemViewState?.topColorInt ?: -99999
            }
            else -> {
                return -99999
            }
        }
    }
}
