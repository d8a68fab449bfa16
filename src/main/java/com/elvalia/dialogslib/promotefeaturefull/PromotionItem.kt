/*
 * Carries three resource ids for a promotion, each defaulting to 0, and implements Parcelable by
 * hand so it can be put into a Bundle. writeToParcel and the Parcel constructor must keep the same
 * order (drawable, button text, then button color), or values are read back into the wrong fields.
 */
package com.elvalia.dialogslib.promotefeaturefull

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PromotionItem(@DrawableRes val drawableRes: Int = 0,
                         @StringRes val buttonTextRes: Int = 0,
                         @ColorRes val buttonColorRes: Int = 0) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawableRes)
        parcel.writeInt(buttonTextRes)
        parcel.writeInt(buttonColorRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild items from a Parcel. newArray returns an array of
     * nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<PromotionItem> {
        override fun createFromParcel(parcel: Parcel): PromotionItem {
            return PromotionItem(parcel)
        }

        override fun newArray(size: Int): Array<PromotionItem?> {
            return arrayOfNulls(size)
        }
    }
}
