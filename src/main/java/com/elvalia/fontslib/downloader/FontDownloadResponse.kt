/*
 * Models the state of one font download as loading, done or failed, with each state carrying its
 * FontItem so it can travel through an Android Parcel. Each subclass writes the FontItem first and
 * reads it back first with the FontItem's parcelize creator, so write and read order must match.
 * Only Error writes a second value, its error, after the item.
 */
package com.elvalia.fontslib.downloader

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import com.elvalia.fontslib.model.FontItem
import kotlinx.parcelize.parcelableCreator

sealed class FontDownloadResponse(open val fontItem: FontItem) : Parcelable {

    data class Success(override val fontItem: FontItem) : FontDownloadResponse(fontItem) {
        /**
         * This is declared in the class body, so it is left out of equals, hashCode and copy and
         * is never written to the parcel. After unparcelling it is null again.
         */
        var typeface: Typeface? = null

        /**
         * Android looks for a static field named CREATOR on a Parcelable class, and naming the
         * companion object CREATOR provides it.
         */
        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                return Success(parcelableCreator<FontItem>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            fontItem.writeToParcel(parcel, flags)
        }
    }

    data class Loading(override val fontItem: FontItem) : FontDownloadResponse(fontItem) {

        companion object CREATOR : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                return Loading(parcelableCreator<FontItem>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            fontItem.writeToParcel(parcel, flags)
        }
    }

    data class Error(override val fontItem: FontItem, val throwable: FontDownloadError) : FontDownloadResponse(fontItem) {

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // Reads the FontItem and then the error, the same order that writeToParcel uses.
                // The cast throws if the next value is anything else.
                return Error(parcelableCreator<FontItem>().createFromParcel(parcel), parcel.readSerializable() as FontDownloadError)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            fontItem.writeToParcel(parcel, flags)
            parcel.writeSerializable(throwable)
        }
    }
}
