/*
 * Combines every provider's map into one, asking the providers in list order, so for a duplicate
 * key the later provider's value wins.
 */
package net.elvalia.analyticslib.eventbox.internal.user

class UserPropertyProviderMerger(private val userPropertiesProviders: List<UserPropertiesProvider>) {

    suspend fun merge(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()

        for (provider in userPropertiesProviders) {
            val providedProperties = provider.provideProperties()
            map.putAll(providedProperties)
        }

        return map
    }

}
