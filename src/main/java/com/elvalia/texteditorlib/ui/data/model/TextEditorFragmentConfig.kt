/*
 * Bundles a list of text item configs and an optional controller type into a Parcel. Items are
 * written as a count followed by each item's fields inline, then a 0/1 flag marks whether a
 * controller type name follows.
 */
package com.elvalia.texteditorlib.ui.data.model

import android.os.Parcel
import android.os.Parcelable

import com.elvalia.texteditorlib.ui.view.TextControllerType

import java.util.ArrayList

data class TextEditorFragmentConfig(
    val textItemConfigList: List<TextItemConfig>,
    val textControllerType: TextControllerType?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items carry no length or class info of their own, so the count tells the reader how many
        // to read before the flag; an empty list writes only 0.
        parcel.writeInt(textItemConfigList.size)
        textItemConfigList.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (textControllerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(textControllerType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextEditorFragmentConfig> {
        override fun createFromParcel(parcel: Parcel): TextEditorFragmentConfig {
            val listSize = parcel.readInt()
            val tempList = ArrayList<TextItemConfig>(listSize)
            for (i in 0 until listSize) {
                tempList.add(TextItemConfig.CREATOR.createFromParcel(parcel))
            }
            return TextEditorFragmentConfig(
                tempList,
                if (parcel.readInt() == 0) null else TextControllerType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TextEditorFragmentConfig?> {
            return arrayOfNulls(size)
        }
    }
}
