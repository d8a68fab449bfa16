/*
 * Parcelable settings for the subscription flow: launch type, onboarding strategy and an optional
 * product id. The defaults are launch type "none", ONBOARD_ONCE and no product. The parcel holds
 * three strings in a fixed order that writeToParcel and createFromParcel must keep in step.
 */
package com.elvalia.billinguilib.fragment

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.billinguilib.events.SubscriptionLaunchType

data class SubscriptionConfig(
    val subscriptionLaunchType: SubscriptionLaunchType = SubscriptionLaunchType.createNone(),
    val onBoardingStrategy: OnBoardingStrategy = OnBoardingStrategy.ONBOARD_ONCE,
    val productId: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The launch type writes its single string first, and createFromParcel reads it back
        // first.
        subscriptionLaunchType.writeToParcel(out, flags)
        // Stored by enum name and restored with valueOf, which throws for any name that is not one
        // of the constants.
        out.writeString(onBoardingStrategy.name)
        // May be null; readString returns that null again, so productId stays optional after a
        // round trip.
        out.writeString(productId)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionConfig> {

        override fun createFromParcel(parcel: Parcel): SubscriptionConfig {
            return SubscriptionConfig(
                SubscriptionLaunchType.CREATOR.createFromParcel(parcel),
                OnBoardingStrategy.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionConfig?> {
            return arrayOfNulls(size)
        }
    }
}
