/*
 * Pairs a required style with an optional state and flattens both into a Parcel.
 */
package com.elvalia.texteditorlib.ui.data.model

import android.os.Parcel
import android.os.Parcelable

data class TextItemConfig(
    val textStyleData: TextStyleData,
    val textStateData: TextStateData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The style is written inline without class info, so the reader must call
        // TextStyleData.CREATOR directly, while the nullable state goes through writeParcelable,
        // which also records null.
        textStyleData.writeToParcel(parcel, flags)
        parcel.writeParcelable(textStateData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextItemConfig> {
        override fun createFromParcel(parcel: Parcel): TextItemConfig {
            return TextItemConfig(
                TextStyleData.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(TextItemConfig::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TextItemConfig?> {
            return arrayOfNulls(size)
        }
    }
}
