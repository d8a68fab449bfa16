/*
 * Holds the portrait selection of an edit screen (id, segmentation type and an optional color) and
 * carries it through a Parcel. createEmpty gives the starting selection. CREATOR rebuilds
 * instances by reading fields in the order writeToParcel wrote them. equals and hashCode use all
 * three fields, while isSameSelection uses only id and color.
 */
package com.elvalia.portraitlib

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.portraitlib.view.portrait.japper.PortraitColor

class ImagePortraitEditFragmentSavedState(
    var portraitId: String?,
    var portraitSegmentationType: PortraitSegmentationType,
    var portraitColor: PortraitColor?
) : Parcelable {

    companion object {
        fun createEmpty() = ImagePortraitEditFragmentSavedState(
            portraitId = "Portrait1",
            portraitSegmentationType = PortraitSegmentationType.PORTRAIT_OVERLAY,
            portraitColor = null
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ImagePortraitEditFragmentSavedState> = SavedStateCreator()
    }

    fun getSegmentationType() = portraitSegmentationType

    fun setSegmentationType(segmentationType: PortraitSegmentationType) {
        portraitSegmentationType = segmentationType
    }

    /**
     * A null other state counts as the same selection. The segmentation type is ignored, so states
     * that differ only in it still match.
     */
    fun isSameSelection(otherState: ImagePortraitEditFragmentSavedState?): Boolean {
        if (otherState == null) return true
        return this.portraitId == otherState.portraitId && this.portraitColor == otherState.portraitColor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ImagePortraitEditFragmentSavedState) return false

        if (portraitId != other.portraitId) {
            return false
        }
        if (portraitSegmentationType != other.portraitSegmentationType) {
            return false
        }
        if (portraitColor != other.portraitColor) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the fields that equals compares, and null fields
        // add 0. For example, a null id and a null color leave 31 times the type's hash.
        var result = portraitId?.hashCode() ?: 0
        result = 31 * result + portraitSegmentationType.hashCode()
        result = 31 * result + (portraitColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImagePortraitEditFragmentSavedState(portraitId=$portraitId, portraitSegmentationType=$portraitSegmentationType, portraitColor=$portraitColor)"
    }

    //region Parcelable
    override fun describeContents() = 0

    /**
     * Writes the id, then the enum name, then a 1/0 presence marker ahead of the color.
     * createFromParcel reads in exactly this order, so changing one side without the other
     * corrupts the restored state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(portraitId)
        dest.writeString(portraitSegmentationType.name)
        if (portraitColor != null) {
            dest.writeInt(1)
            portraitColor!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    class SavedStateCreator : Parcelable.Creator<ImagePortraitEditFragmentSavedState> {
        override fun createFromParcel(source: Parcel): ImagePortraitEditFragmentSavedState {
            val portraitId: String? = source.readString()
            // valueOf throws if the stored name matches no enum constant.
            val portraitSegmentationType: PortraitSegmentationType = PortraitSegmentationType.valueOf(source.readString()!!)
            // A 0 marker means no color was written, so nothing more is read.
            val portraitColor: PortraitColor? = if (source.readInt() == 0) null else PortraitColor.CREATOR.createFromParcel(source)
            return ImagePortraitEditFragmentSavedState(portraitId, portraitSegmentationType, portraitColor)
        }

        override fun newArray(size: Int): Array<ImagePortraitEditFragmentSavedState?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
