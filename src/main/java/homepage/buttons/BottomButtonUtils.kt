/*
 * True only when a non-null button links to the subscription deep link.
 */
package homepage.buttons

import com.elvalia.deeplinklib.DeepLinks

fun BottomButton?.isSubscriptionButton(): Boolean {
    return if (this == null) false else deepLinkUrl == DeepLinks.SUBSCRIPTION.uri
}
