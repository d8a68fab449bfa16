/*
 * Parcelable wrapper around a launch-type string, with factories for the "main" and "none" values.
 * writeToParcel writes exactly one string and createFromParcel reads exactly one. That lets
 * SubscriptionConfig embed it in its own parcel by calling these methods directly.
 */
package com.elvalia.billinguilib.events

import android.os.Parcel
import android.os.Parcelable

class SubscriptionLaunchType(val launchType: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(launchType)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionLaunchType> {

        /**
         * DEFAULT calls this, so each access to DEFAULT builds a fresh instance rather than
         * sharing one.
         */
        fun createMain(): SubscriptionLaunchType {
            return SubscriptionLaunchType("main")
        }

        /** The launch from the app's own subscription entry (home page, deep link). */
        val DEFAULT: SubscriptionLaunchType
            get() = createMain()

        fun createNone(): SubscriptionLaunchType {
            return SubscriptionLaunchType("none")
        }

        override fun createFromParcel(parcel: Parcel): SubscriptionLaunchType {
            return SubscriptionLaunchType(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscriptionLaunchType?> {
            return arrayOfNulls(size)
        }
    }
}
