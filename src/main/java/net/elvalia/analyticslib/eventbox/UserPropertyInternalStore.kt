package net.elvalia.analyticslib.eventbox

import net.elvalia.analyticslib.eventbox.internal.user.UserPropertyData

/**
 * The latest push token, user id and merged user properties that the event sender observed.
 */
internal object UserPropertyInternalStore {
    /**
     * Volatile, so a value written on one thread is seen by reads on any other thread.
     */
    @Volatile
    var pushTokenEvent: String? = null

    @Volatile
    var userId: String? = null

    @Volatile
    var userPropertiesData: UserPropertyData? = null
}
