/*
 * Carries the update dialog's type, icon, app name and optional description through a Bundle as a
 * hand-written Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.elvalia.dialogslib.updateapp

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * the data class for updating app config
 * */
data class UpdateAppDialogConfig(
    val updateType: UpdateType,
    @DrawableRes val appIconRes: Int,
    @StringRes val appNameRes: Int,
    @StringRes val descriptionRes: Int?
) : Parcelable {

    /**
     * The enum travels as its ordinal, so reordering the UpdateType constants changes which type a
     * parcel decodes to. readValue brings a null description back as null.
     */
    constructor(parcel: Parcel) : this(
        UpdateType.values()[parcel.readInt()],
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(updateType.ordinal)
        parcel.writeInt(appIconRes)
        parcel.writeInt(appNameRes)
        parcel.writeValue(descriptionRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateAppDialogConfig> {
        override fun createFromParcel(parcel: Parcel): UpdateAppDialogConfig {
            return UpdateAppDialogConfig(parcel)
        }

        override fun newArray(size: Int): Array<UpdateAppDialogConfig?> {
            return arrayOfNulls(size)
        }
    }
}
