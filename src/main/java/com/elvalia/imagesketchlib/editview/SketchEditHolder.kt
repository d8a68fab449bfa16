package com.elvalia.imagesketchlib.editview

import com.caverock.androidsvg.RenderOptions

/**
 * Holds the render options the sketch SVG is drawn with and the CSS state they are built from.
 */
internal object SketchEditHolder {
    /**
     * This is a process-wide object, so every sketch editor shares these two instances.
     */
    val svgDocument = RenderOptions()
    val svgRenderingOptions = SketchSvgCss()
}
