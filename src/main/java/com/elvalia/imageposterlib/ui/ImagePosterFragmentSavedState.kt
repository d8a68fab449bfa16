/*
 * Keeps the fragment's selected item id across state saving as a Parcelable, writing and reading
 * that one nullable string in matching order, and turns it into an ImagePosterRequestData through
 * toRequestData.
 */
package com.elvalia.imageposterlib.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Saved state of the image poster fragment.
 */
data class ImagePosterFragmentSavedState(
    var itemId : String? = null
) : Parcelable {
    fun toRequestData() = ImagePosterRequestData(
        itemId
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(itemId)
        }
    }

    class SavedStateParcelCreator : Parcelable.Creator<ImagePosterFragmentSavedState> {
        override fun createFromParcel(parcel: Parcel) =
            ImagePosterFragmentSavedState(
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ImagePosterFragmentSavedState?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagePosterFragmentSavedState> = SavedStateParcelCreator()
    }
}
