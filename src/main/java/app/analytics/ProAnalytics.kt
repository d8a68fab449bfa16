/*
 * Sends four analytics events through the shared EventBox instance. Each event has a fixed name
 * and carries the subscription launch type under the key "ref".
 */
package app.analytics

import com.elvalia.billinguilib.events.SubscriptionLaunchType
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object ProAnalytics {

    /**
     * Every method builds a new request and sends it at once. The four methods differ only in the
     * event name, so a new event would follow the same builder, addData, build and send steps.
     */
    fun trackProView(subscriptionLaunchType: SubscriptionLaunchType) {
        EventBox.instance.send(
            EventRequest.EventRequestBuilder("pro_view")
                .addData("ref" to subscriptionLaunchType.launchType).build()
        )
    }

    fun trackProContinue(subscriptionLaunchType: SubscriptionLaunchType) {
        EventBox.instance.send(
            EventRequest.EventRequestBuilder("pro_continue")
                .addData("ref" to subscriptionLaunchType.launchType).build()
        )
    }

    fun trackProClosed(subscriptionLaunchType: SubscriptionLaunchType) {
        EventBox.instance.send(
            EventRequest.EventRequestBuilder("pro_closed")
                .addData("ref" to subscriptionLaunchType.launchType).build()
        )
    }

    fun trackProSuccess(subscriptionLaunchType: SubscriptionLaunchType) {
        EventBox.instance.send(
            EventRequest.EventRequestBuilder("pro_success")
                .addData("ref" to subscriptionLaunchType.launchType).build()
        )
    }
}
