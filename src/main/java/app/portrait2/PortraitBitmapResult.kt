/*
 * Wraps one loaded layer bitmap item, or null for loading and empty results.
 */
package app.portrait2

data class PortraitBitmapResult(val portraitLayerBitmapItem: PortraitLayerBitmapItem?)
