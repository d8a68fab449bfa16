/*
 * Holds the fragment's accent colour, icon filter colour and selected mirror id so they can be
 * written to a Parcel and read back later. fromConfig copies a MirrorConfigData field by field and
 * falls back to the defaults when the config is null. MirrorConfigData.fromSavedState maps the
 * same three fields back the other way.
 */
package com.elvalia.imagemirrorlib.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import app.resources.ResColor

/**
 * This class represent a saved data of a [ImageMirrorFragment].
 * @param accentColorRes Color resource id for main theme color
 * */
data class ImageMirrorFragmentSavedState(
    @ColorRes val accentColorRes: Int = ResColor.blue,
    @ColorRes val iconFilterColorRes: Int = ResColor.blueLight,
    var selectedMirrorId: Int = 1,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three ints are written in this order, and Creator reads them back in the same order;
     * changing the order on only one side would swap the values on restore.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(accentColorRes)
            writeInt(iconFilterColorRes)
            writeInt(selectedMirrorId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageMirrorFragmentSavedState> = Creator()

        fun fromConfig(
            data: MirrorConfigData?
        ): ImageMirrorFragmentSavedState {
            return if (data == null) {
                ImageMirrorFragmentSavedState()
            } else {
                ImageMirrorFragmentSavedState(
                    accentColorRes = data.accentColorRes,
                    iconFilterColorRes = data.iconFilterColorRes,
                    selectedMirrorId = data.selectedMirrorId,
                )
            }
        }
    }

    class Creator : Parcelable.Creator<ImageMirrorFragmentSavedState> {
        override fun createFromParcel(parcel: Parcel): ImageMirrorFragmentSavedState = ImageMirrorFragmentSavedState(
            accentColorRes = parcel.readInt(),
            iconFilterColorRes = parcel.readInt(),
            selectedMirrorId = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<ImageMirrorFragmentSavedState?> = arrayOfNulls(size)
    }
}
