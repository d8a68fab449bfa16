/*
 * A Parcelable holder for a style id, a mod position and a cache prefix, written and read back in
 * one fixed order.
 */
package com.elvalia.magiclib.ui.magic

import android.os.Parcel
import android.os.Parcelable

data class MagicImageFragmentSavedState(
    var styleId: String? = null,
    var modPosition: Int = 1,
    val cachePrefix: Long = System.currentTimeMillis()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or the values land in
     * the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(styleId)
        out.writeInt(modPosition)
        out.writeLong(cachePrefix)
    }

    class SavedStateCreator : Parcelable.Creator<MagicImageFragmentSavedState> {

        override fun createFromParcel(source: Parcel): MagicImageFragmentSavedState {
            return MagicImageFragmentSavedState(
                source.readString(),
                source.readInt(),
                source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<MagicImageFragmentSavedState?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        /**
         * The Android Parcelable framework looks up a static CREATOR field, and JvmField exposes
         * it as one without a getter.
         */
        @JvmField
        val CREATOR = SavedStateCreator()

    }

}
