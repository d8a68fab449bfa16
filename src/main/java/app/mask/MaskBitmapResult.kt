/*
 * Wraps the optional mask bitmap item that each mask loader emits inside a Resource.
 */
package app.mask

data class MaskBitmapResult(val maskBitmapItem: MaskBitmapItem?)
