/*
 * Carries an id and four resource ids that style the promote dialog, flattened to a Parcel in a
 * fixed field order so it can travel in fragment arguments.
 */
package com.elvalia.billinguilib.fragment.promote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PromoteTrialItem(
    val itemId: String = "",
    @DrawableRes val drawableRes: Int = 0,
    @StringRes val buttonTextRes: Int = 0,
    @DrawableRes val buttonBackgroundRes: Int = 0,
    @ColorRes val textColorRes: Int = 0
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeInt(drawableRes)
        parcel.writeInt(buttonTextRes)
        parcel.writeInt(buttonBackgroundRes)
        parcel.writeInt(textColorRes)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it needs to rebuild the item.
     */
    companion object CREATOR : Parcelable.Creator<PromoteTrialItem> {
        override fun createFromParcel(parcel: Parcel): PromoteTrialItem {
            return PromoteTrialItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PromoteTrialItem?> {
            return arrayOfNulls(size)
        }
    }
}
