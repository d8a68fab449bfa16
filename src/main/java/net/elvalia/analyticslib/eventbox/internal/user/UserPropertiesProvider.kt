package net.elvalia.analyticslib.eventbox.internal.user

/**
 * Supplies user properties that are merged into every user property update.
 */
interface UserPropertiesProvider {
    /**
     * Map values may be null; it suspends, so call it from a coroutine.
     */
    suspend fun provideProperties(): Map<String, Any?>
}
