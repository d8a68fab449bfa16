/*
 * Holds a deep link's type and its string parameters and parcels them by hand. writeToParcel
 * writes the type's enum name, the entry count, and then alternating key and value strings, and
 * CREATOR reads them back in that same order.
 */
package com.elvalia.deeplinklib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A parsed deep link: its type (from the first path segment) and its query parameters.
 */
data class DeepLinkObject(val deepLinkType: DeepLinkType, val params: Map<String, String>) : Parcelable {

    fun getDeepLinkValue(key: String): String? = params[key]

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deepLinkType.name)
        // The count lets the reader know how many key and value pairs follow.
        parcel.writeInt(params.size)
        params.forEach { (key, value) -> parcel.writeString(key); parcel.writeString(value) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkObject> {
            override fun createFromParcel(parcel: Parcel): DeepLinkObject {
                // valueOf throws for a name that is not a DeepLinkType constant.
                val type = DeepLinkType.valueOf(parcel.readString()!!)
                val params = HashMap<String, String>()
                repeat(parcel.readInt()) { params[parcel.readString()!!] = parcel.readString()!! }
                return DeepLinkObject(type, params)
            }

            override fun newArray(size: Int) = arrayOfNulls<DeepLinkObject>(size)
        }
    }
}
