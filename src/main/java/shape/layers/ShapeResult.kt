package shape.layers

/**
 * The layers loaded for one shape, in the order they were listed.
 */
data class ShapeResult(val layers: List<LayerBitmap>)
