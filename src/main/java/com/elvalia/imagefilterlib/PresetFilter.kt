/*
 * Names a filter by id with an optional value, and is Parcelable so it can travel inside saved
 * state.
 */
package com.elvalia.imagefilterlib

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.imagefilterlib.ui.FilterValue

/**
 * Preset filter configuration.
 */
data class PresetFilter constructor(val filterId: String, val filterValue: FilterValue? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresetFilter> = object : Parcelable.Creator<PresetFilter> {
            override fun createFromParcel(source: Parcel): PresetFilter {
                return PresetFilter(
                    filterId = source.readString()!!,
                    filterValue = source.readParcelable(PresetFilter::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<PresetFilter?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterId)
        // Writes the class name ahead of the value so readParcelable can rebuild the concrete
        // type.
        dest.writeParcelable(filterValue, flags)
    }
}
