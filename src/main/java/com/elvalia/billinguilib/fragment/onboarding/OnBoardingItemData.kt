/*
 * Describes one onboarding page as three resource IDs: an image drawable, a title string and a
 * description string. Parcelling writes the three ints in a fixed order, and
 * OnBoardingItemDataCreator reads them back in that same order, so reordering either side would
 * swap the resources.
 */
package com.elvalia.billinguilib.fragment.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class OnBoardingItemData(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingItemData> =
            OnBoardingItemDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageResId)
        parcel.writeInt(titleResId)
        parcel.writeInt(descriptionResId)
    }

    class OnBoardingItemDataCreator : Parcelable.Creator<OnBoardingItemData> {

        override fun createFromParcel(parcel: Parcel): OnBoardingItemData {
            return OnBoardingItemData(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<OnBoardingItemData?> {
            return arrayOfNulls(size)
        }
    }
}
