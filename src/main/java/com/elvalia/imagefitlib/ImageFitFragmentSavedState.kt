/*
 * Holds the image fit screen's restorable settings and writes them to a Parcel so they can be
 * rebuilt later. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: the background saved state first, then the selected type, the detail visibility flag and
 * the last aspect ratio.
 */
package com.elvalia.imagefitlib

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import com.elvalia.imagefitlib.bottomcontroller.main.ImageFitSelectedType

data class ImageFitFragmentSavedState(
    var backgroundModelSavedState: BackgroundModelSavedState = BackgroundModelSavedState(
        blurModel = BlurModel()
    ),
    var selectedType: ImageFitSelectedType = ImageFitSelectedType.BACKGROUND,
    var isDetailSelectionVisible: Boolean = false,
    var lastAspectRatio: AspectRatio = AspectRatio.ASPECT_INS_1_1
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        backgroundModelSavedState.writeToParcel(out, flags)
        // Enums are stored by name and read back with valueOf, so renaming a constant makes an
        // older saved parcel throw on restore.
        out.writeString(selectedType.name)
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (isDetailSelectionVisible) 1 else 0)
        out.writeString(lastAspectRatio.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageFitFragmentSavedState> {
            override fun createFromParcel(parcel: Parcel): ImageFitFragmentSavedState {
                return ImageFitFragmentSavedState(
                    BackgroundModelSavedState.CREATOR.createFromParcel(parcel),
                    ImageFitSelectedType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    AspectRatio.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ImageFitFragmentSavedState?> {
                return arrayOfNulls(size)
            }

        }
    }
}
