/*
 * Holds the parcelable state of the segmentation screen: background and spiral ids, active tab,
 * blur and motion flags, two image paths and motion tuning values. Instances come from deep-link
 * data, and the deep-link defaults also give the initial state. Two instances are compared to
 * detect edits.
 */
package com.elvalia.segmentationuilib

import android.os.Parcelable
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SegmentationFragmentSavedState(var backgroundId: String? = null,
                                          var spiralId: String? = null,
                                          val segmentationType: SegmentationType,
                                          var hasBlur: Boolean?,
                                          var hasMotion: Boolean?,
                                          var customBgCroppedPath: String? = null,
                                          var selectedGalleryPhotoPath: String? = null,
                                          var motionDensity: Int = 5,
                                          var motionAlpha: Int = 220) : Parcelable {
    /**
     * Only background id, spiral id, motion density and motion alpha are compared. A state that
     * differs only in tab, blur or motion flag, or a path, returns false.
     */
    fun hasChangesFrom(segmentationFragmentSavedState: SegmentationFragmentSavedState): Boolean {
        return backgroundId != segmentationFragmentSavedState.backgroundId
               || spiralId != segmentationFragmentSavedState.spiralId
               || motionDensity != segmentationFragmentSavedState.motionDensity
               || motionAlpha != segmentationFragmentSavedState.motionAlpha
    }

    companion object {
        fun fromDeepLink(deepLinkData: DeepLinkResult.SegmentationDeepLinkData): SegmentationFragmentSavedState {
            // A missing background id becomes the string "-1", not null. Such a state therefore
            // counts as changed against one whose backgroundId is null.
            val backgroundId = deepLinkData.backgroundId ?: "-1"
            val spiralId = deepLinkData.spiralId
            // Any tab value other than the three mapped ones throws a RuntimeException.
            val tab = when (deepLinkData.tab) {
                DeepLinkSegmentationType.SPIRAL -> SegmentationType.SPIRAL
                DeepLinkSegmentationType.BACKGROUND -> SegmentationType.BACKGROUND
                DeepLinkSegmentationType.MOTION -> SegmentationType.MOTION
                else -> throw RuntimeException("segmentationuilib : wrong tab : ${deepLinkData.tab}")
            }
            val hasBlur = deepLinkData.hasBlur
            val hasMotion = deepLinkData.hasMotion
            // Both paths keep null, motion density stays 5 and motion alpha stays 220.
            return SegmentationFragmentSavedState(backgroundId, spiralId, tab, hasBlur, hasMotion)
        }

        fun createDefault(): SegmentationFragmentSavedState {
            // The deep-link data's own defaults decide the initial ids and tab. A default tab
            // outside the three mapped values makes fromDeepLink throw.
            val deepLinkDefaultData = DeepLinkResult.SegmentationDeepLinkData()
            return fromDeepLink(deepLinkDefaultData)
        }
    }
}
