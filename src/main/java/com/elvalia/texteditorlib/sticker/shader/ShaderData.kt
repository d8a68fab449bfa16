/*
 * Describes a fill as either a list of hex colors with a gradient orientation or a bitmap pattern,
 * and lets either kind travel through a Parcel. Each subclass writes its fields in a fixed order,
 * and its CREATOR reads them back in that same order, so the two must change together. colorHex
 * gives one fallback color for both kinds.
 */
package com.elvalia.texteditorlib.sticker.shader

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable.Orientation
import android.os.Parcel
import android.os.Parcelable

sealed class ShaderData(open val shaderId: String) : Parcelable {

    /**
     * Without an explicit id, shaderId is the hash of the list's string form, so equal hex lists
     * share an id whatever their orientation.
     */
    data class Color @JvmOverloads constructor(
        val colorHexArray: List<String>,
        val orientation: Orientation = Orientation.BL_TR,
        override val shaderId: String = colorHexArray.toString().hashCode().toString(),
    ) : ShaderData(shaderId) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(colorHexArray)
            // The orientation is stored by enum name and restored with valueOf, so writer and
            // reader must agree on the constant names.
            parcel.writeString(orientation.name)
            parcel.writeString(shaderId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel): Color {
                // Passing the stored shaderId back keeps the written id instead of recomputing the
                // default from the list.
                return Color(
                    parcel.createStringArrayList()!!,
                    Orientation.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Color?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Pattern(
        override val shaderId: String,
        val bitmap: Bitmap?,
    ) : ShaderData(shaderId) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(shaderId)
            parcel.writeParcelable(bitmap, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Pattern> {
            override fun createFromParcel(parcel: Parcel): Pattern {
                return Pattern(
                    parcel.readString()!!,
                    parcel.readParcelable(Pattern::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Pattern?> {
                return arrayOfNulls(size)
            }
        }
    }

    val colorHex: String
        get() {
            return when (this) {
                is Color -> {
                    // An empty list gives white; otherwise only the first color is used, e.g.
                    // ["#FF0000", "#0000FF"] gives "#FF0000".
                    colorHexArray.firstOrNull() ?: "#FFFFFF"
                }
                is Pattern -> {
                    "#FFFFFF"
                }
            }
        }
}
