/*
 * Describes how the mirror screen starts: its accent colour, its icon filter colour and the
 * preselected mirror id, which defaults to mirror 1. It can be built from a saved state, from deep
 * link data, or read from a Parcel. It writes its three ints in the same order that the Creator
 * reads them.
 */
package com.elvalia.imagemirrorlib.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import app.resources.ResColor
import com.elvalia.deeplinklib.model.DeepLinkResult

/**
 * This class represents a configuration of a [ImageMirrorFragment].
 * @param accentColorRes Color resource id for main theme color.
 * */
data class MirrorConfigData(
    @ColorRes val accentColorRes: Int = ResColor.blue,
    @ColorRes val iconFilterColorRes: Int = ResColor.blueLight,
    val selectedMirrorId: Int =
        1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the read order in createFromParcel below.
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
        val CREATOR: Parcelable.Creator<MirrorConfigData> = Creator()

        /**
         * Copies all three fields; this is the inverse of
         * ImageMirrorFragmentSavedState.fromConfig.
         */
        fun fromSavedState(
            imageMirrorFragmentSavedState: ImageMirrorFragmentSavedState
        ): MirrorConfigData {
            return MirrorConfigData(
                accentColorRes = imageMirrorFragmentSavedState.accentColorRes,
                iconFilterColorRes = imageMirrorFragmentSavedState.iconFilterColorRes,
                selectedMirrorId = imageMirrorFragmentSavedState.selectedMirrorId,
            )
        }

        fun fromDeepLink(
            data: DeepLinkResult.MirrorDeepLinkData?
        ): MirrorConfigData {
            // A null deep link, a null mirror id, or an id outside the accepted range all yield
            // the default config, so an id of 0 or 49 selects mirror 1. Only the id is taken from
            // the link; the colours stay at their defaults.
            return if (data == null) {
                MirrorConfigData()
            } else {
                data.mirrorId?.let {
                    // Only mirror ids 1..48 are accepted from a deep link
                    if (it in 1..48) {
                        MirrorConfigData(
                            selectedMirrorId = it
                        )
                    } else {
                        MirrorConfigData()
                    }
                } ?: MirrorConfigData()
            }
        }
    }

    class Creator : Parcelable.Creator<MirrorConfigData> {
        override fun createFromParcel(parcel: Parcel): MirrorConfigData = MirrorConfigData(
            accentColorRes = parcel.readInt(),
            iconFilterColorRes = parcel.readInt(),
            selectedMirrorId = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<MirrorConfigData?> = arrayOfNulls(size)
    }
}
