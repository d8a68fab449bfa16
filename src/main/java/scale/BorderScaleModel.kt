package scale

/**
 * scale is the slider value shown (-100..100); scaleFactor is the change relative to the previous
 * slider position.
 */
data class BorderScaleModel(val scale: Int, val scaleFactor: Float)
