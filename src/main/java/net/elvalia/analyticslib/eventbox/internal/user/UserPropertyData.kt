/*
 * Holds a user-property map. The map itself and each of its values may be null.
 */
package net.elvalia.analyticslib.eventbox.internal.user

data class UserPropertyData(
    val properties: Map<String, Any?>?
)
