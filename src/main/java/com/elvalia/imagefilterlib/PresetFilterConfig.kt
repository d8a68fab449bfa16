/*
 * Parcelable holder of the presets chosen for the filter, glitch, overlay and adjust panels.
 * writeToParcel and PresetFilterConfigCreator must keep the same field order, because a parcel is
 * read back strictly in sequence.
 */
package com.elvalia.imagefilterlib

import android.os.Parcel
import android.os.Parcelable

data class PresetFilterConfig(
    val filterPreset: PresetFilter? = null,
    val glitchPreset: PresetFilter? = null,
    val overlayPreset: PresetFilter? = null,
    val adjustPresetList: MutableList<PresetFilter> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable preset is written as a flag, 0 for null or 1 followed by the preset. Then the
     * adjust list is written as its size and each entry. For example, a config with only an
     * overlay preset and two adjust items writes 0, 0, 1, overlay, 2, item, item.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (filterPreset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            filterPreset.writeToParcel(out, flags)
        }

        if (glitchPreset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            glitchPreset.writeToParcel(out, flags)
        }

        if (overlayPreset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            overlayPreset.writeToParcel(out, flags)
        }

        out.writeInt(adjustPresetList.size)
        adjustPresetList.forEach { adjustPreset ->
            adjustPreset.writeToParcel(out, flags)
        }
    }

    class PresetFilterConfigCreator : Parcelable.Creator<PresetFilterConfig> {
        override fun createFromParcel(parcel: Parcel): PresetFilterConfig {
            // Any flag other than 0 is read as present, and a preset's payload is read directly
            // after its flag.
            val filterItemEdit = if (parcel.readInt() == 0) null
            else PresetFilter.CREATOR.createFromParcel(parcel)

            val glitchItemEdit = if (parcel.readInt() == 0) null
            else PresetFilter.CREATOR.createFromParcel(parcel)

            val overlayItemEdit = if (parcel.readInt() == 0) null
            else PresetFilter.CREATOR.createFromParcel(parcel)

            val size = parcel.readInt()
            val adjustItemEditList = ArrayList<PresetFilter>(size)

            (0 until size).forEach {
                adjustItemEditList.add(PresetFilter.CREATOR.createFromParcel(parcel))
            }

            return PresetFilterConfig(
                filterItemEdit,
                glitchItemEdit,
                overlayItemEdit,
                adjustItemEditList
            )
        }

        override fun newArray(size: Int): Array<PresetFilterConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PresetFilterConfig> = PresetFilterConfigCreator()
    }
}
