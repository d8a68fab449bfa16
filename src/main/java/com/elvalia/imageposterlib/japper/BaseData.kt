/*
 * Holds the parsed content of one poster item: a background image, foreground layers and optional
 * stroke colour and LUT or ACV paths. The fields marked as local are filled in after parsing, for
 * example by ItemCombineMapper.
 */
package com.elvalia.imageposterlib.japper

import com.elvalia.imageposterlib.model.Origin
import json.LocalField

data class BaseData(
    @LocalField var itemId: String = "", // INFO: local field
    @LocalField var origin: Origin = Origin.NONE, // INFO: local field
    @LocalField var lutRemoteFilePath: String? = null, // INFO: local field
    @LocalField var acvRemoteFilePath: String? = null, // INFO: local field
    val strokeColor: String?,
    val lutFilePath: String?,
    val acvFilePath: String?,
    val backgroundData: ImageData,
    val foregroundLayers: List<ImageData>
) {

    /**
     * Returns true at the first foreground layer whose blend mode needs a software layer, and only
     * then checks the background, so an empty layer list comes down to the background alone.
     */
    fun isSoftwareLaterTypeNeed(): Boolean {
        foregroundLayers.forEach {
            if (it.blendMode.isSoftwareLayerTypeNeeded()) {
                return true
            }
        }
        if (backgroundData.blendMode.isSoftwareLayerTypeNeeded()) {
            return true
        }
        return false
    }
}
