/*
 * Holds the stroke, fill, glow and gradient settings for SVG drawing and turns them into one
 * CSS-style rule string. applyMode overwrites most fields from a sketch mode and optional color
 * data, and toCssString is then read to get a rule that reflects those settings.
 */
package com.elvalia.imagesketchlib.editview

import com.elvalia.imagesketchlib.SketchMode
import com.elvalia.imagesketchlib.colorview.SketchColorData

internal data class SketchSvgCss(
    var selectedSvgLineColor: String = "#ffffff",
    var strokeWidth: Float = 1f,
    var documentScale: Float = 1f,
    var selectedSvgGlowColor: String = "transparent",
    var glowWidth: Float = 120f,
    var gradientColor: String = "none"
) {

    /**
     * Builds a single rule for every element; with the defaults it yields
     * *{stroke:#ffffff;fill:#ffffff;stroke-width:1.0;glow-color:transparent;glow-width:120.0;gradient-colors:none}.
     * documentScale is not part of the output.
     */
    fun toCssString(): String {
        return "*{stroke:${selectedSvgLineColor};" +
                "fill:${selectedSvgLineColor};" +
                "stroke-width:${strokeWidth};" +
                "glow-color:${selectedSvgGlowColor};" +
                "glow-width:${glowWidth};" +
                "gradient-colors:${gradientColor}" +
                "}"
    }

    fun applyMode(
        sketchMode : SketchMode,
        sketchColorData : SketchColorData?,
        initialStrokeWidth : Float,
        documentScale_ : Float
    ) {
        documentScale = documentScale_
        //lineColor
        selectedSvgLineColor = when(sketchMode) {
            SketchMode.SKETCH_GLOW, SketchMode.SKETCH_SINGLE_BG -> {
                "#ffffff"
            }
            else -> {
                sketchColorData?.topColor ?: "#ffffff"
            }
        }

        selectedSvgGlowColor = when(sketchMode) {
            // Only the glow mode gets a visible glow color; every other mode resets it to
            // transparent.
            SketchMode.SKETCH_GLOW -> {
                sketchColorData?.topColor ?: "#f961b4"
            }
            else -> {
                "transparent"
            }
        }

        gradientColor = when(sketchMode) {
            SketchMode.SKETCH_SINGLE_BG -> {
                "none"
            }
            else -> {
                // Two gradient colors a and b become "a-b"; null color data or a null list gives
                // none.
                sketchColorData?.gradientColors?.joinToString("-") ?: "none"
            }
        }

        // For SKETCH_GLOW with initialStrokeWidth 10, strokeWidth becomes 15 and glowWidth 15; the
        // other branches leave glowWidth unchanged.
        when(sketchMode) {
            SketchMode.SKETCH_GLOW -> {
                strokeWidth = 15f
                glowWidth = initialStrokeWidth * 1.5f
            }
            SketchMode.SKETCH_GLITCH -> {
                strokeWidth = 1.5f
            }
            else -> {
                strokeWidth = initialStrokeWidth
            }
        }
    }

    companion object {

    }
}
