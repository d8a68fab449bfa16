/*
 * Holds the editor's selections: background id, drip id, segmentation tab and color. It is a
 * Parcelable, so it survives in the fragment's bundle. SavedStateFactory builds it from deep link
 * data, and SavedStateCreator reads fields in the same order writeToParcel writes them.
 * matchesState compares two instances field by field.
 */
package com.elvalia.imagedriplib

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.imagedriplib.view.drip.colorpicker.DripColor
import drip3.toDripSegmentationType

data class ImageDripEditFragmentSavedState(
    var backgroundId: String?,
    var dripId: String?,
    var dripSegmentationType: DripSegmentationType,
    var dripColor: DripColor?
) : Parcelable {

    companion object {
        val FACTORY = SavedStateFactory()

        @JvmField
        val CREATOR: Parcelable.Creator<ImageDripEditFragmentSavedState> = SavedStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null baseline always matches. Otherwise all four fields must be equal; the color
     * comparison uses DripColor's equals.
     */
    fun matchesState(state: ImageDripEditFragmentSavedState?): Boolean {
        return state == null ||
                (backgroundId == state.backgroundId &&
                dripId == state.dripId &&
                dripSegmentationType == state.dripSegmentationType &&
                dripColor == state.dripColor)
    }

    class SavedStateFactory {

        /**
         * The color always starts as null, because deep link data carries no color.
         */
        fun fromDeepLink(deepLinkData: DeepLinkResult.DripDeepLinkData): ImageDripEditFragmentSavedState {
            return ImageDripEditFragmentSavedState(
                backgroundId = deepLinkData.backgroundId,
                dripId = deepLinkData.dripId,
                dripSegmentationType = deepLinkData.tab.toDripSegmentationType(),
                dripColor = null,
            )
        }

        /**
         * Defaults are whatever an empty DripDeepLinkData produces.
         */
        fun createDefault(): ImageDripEditFragmentSavedState {
            return fromDeepLink(DeepLinkResult.DripDeepLinkData())
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundId)
        out.writeString(dripId)
        // The enum is stored by name and restored with valueOf.
        out.writeString(dripSegmentationType.name)

        val d = dripColor
        if (d != null) {
            // A leading 1 or 0 records whether a color follows, so the reader knows whether to
            // parse one.
            out.writeInt(1)
            d.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }
}

/**
 * Reads fields in the exact order writeToParcel wrote them. Any change on one side has to be made
 * on the other.
 */
private class SavedStateCreator : Parcelable.Creator<ImageDripEditFragmentSavedState> {
    override fun createFromParcel(parcel: Parcel): ImageDripEditFragmentSavedState {
        return ImageDripEditFragmentSavedState(
            backgroundId = parcel.readString(),
            dripId = parcel.readString(),
            dripSegmentationType = DripSegmentationType.valueOf(parcel.readString()!!),
            dripColor = if (parcel.readInt() == 0) null else DripColor.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<ImageDripEditFragmentSavedState?> {
        return arrayOfNulls(size)
    }
}
