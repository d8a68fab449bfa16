/*
 * Sends analytics events through EventBox, tagging each one with a type of either reward or
 * no_reward under the caller's event name.
 */
package dialog.rate

import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object RewardAnalytics {

    /** The object itself, for callers that reach it as RewardAnalytics.instance. */
    val instance: RewardAnalytics get() = this

    fun logNoRewardEvent(eventName: String) {
        EventBox.instance.send(
            EventRequest.EventRequestBuilder(eventName)
                .addData("type" to "no_reward")
                .build()
        )
    }

    /**
     * Same event shape as logNoRewardEvent; only the type value differs.
     */
    fun logRewardEvent(eventName: String) {
        EventBox.instance.send(
            EventRequest.EventRequestBuilder(eventName).addData("type" to "reward").build()
        )
    }

}
