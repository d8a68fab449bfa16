/*
 * Parcelable holder for the transform fragment's chosen TransformationType. The enum is written as
 * its name and read back with valueOf, and equality and hash depend only on that type.
 */
package com.elvalia.imagetransformlib.ui

import android.os.Parcel
import android.os.Parcelable

class ImageFragmentSavedState(
    var transformationType: TransformationType = TransformationType.HORIZONTAL
) : Parcelable {

    class SavedStateCreator : Parcelable.Creator<ImageFragmentSavedState> {
        /**
         * Reads the one string that writeToParcel wrote. The !! throws on null, and valueOf throws
         * for a name that no longer exists in TransformationType.
         */
        override fun createFromParcel(src: Parcel): ImageFragmentSavedState {
            return ImageFragmentSavedState(
                TransformationType.valueOf(src.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ImageFragmentSavedState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transformationType.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ImageFragmentSavedState) return false

        return transformationType == other.transformationType
    }

    override fun hashCode(): Int {
        return transformationType.hashCode()
    }

    override fun toString(): String {
        return "ImageFragmentSavedState(transformationType=$transformationType)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageFragmentSavedState> = SavedStateCreator()
    }
}
