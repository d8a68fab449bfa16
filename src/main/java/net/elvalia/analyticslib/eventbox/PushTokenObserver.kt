/*
 * Passes each received push token straight to PushTokenStore.update.
 */
package net.elvalia.analyticslib.eventbox

import pushtoken.PushTokenStore

class PushTokenObserver() {
    suspend operator fun invoke(token: String) {
        PushTokenStore.update(token)
    }
}
