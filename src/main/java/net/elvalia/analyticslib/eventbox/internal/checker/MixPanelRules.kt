/*
 * Holds the string rules that MixPanelChecker applies: a fixed list of reserved names, the "$" and
 * "mp_" prefixes, and a length limit. The public single-name and list functions delegate to the
 * same private predicates, so the event name and each key are judged alike.
 */
package net.elvalia.analyticslib.eventbox.internal.checker

import java.util.Locale

internal object MixPanelRules {

    private val reservedEventNames = arrayListOf(
        "distinct_id", "ip", "token",
        "time", "length",
        "campaign_id", "city", "region", "country", "bucket", "message_id"
    )

    /**
     * This returns true if any element is too long. An empty list gives false.
     */
    fun hasLongValue(map: List<String>): Boolean {
        return map.any { isTooLong(it) }
    }

    fun hasReservedKey(map: List<String>): Boolean {
        return map.any { isReservedName(it) }
    }

    fun hasReservedPrefix(map: List<String>): Boolean {
        return map.any { isReservedPrefix(it) }
    }


    fun isNameTooLong(name: String): Boolean {
        return isTooLong(name)
    }

    fun isReservedKey(name: String): Boolean {
        return isReservedName(name)
    }

    fun startsWithReservedPrefix(name: String): Boolean {
        return isReservedPrefix(name)
    }

    private fun isTooLong(name: String): Boolean {
        // The limit is inclusive: a 199-character string passes, while a 200-character one counts
        // as too long.
        return name.length >= 200
    }

    private fun isReservedName(name: String): Boolean {
        // Lowercasing with Locale.ROOT makes the match case-insensitive regardless of device
        // locale, so "City" matches "city".
        val lowerCaseName = name.lowercase(Locale.ROOT)

        return reservedEventNames.contains(lowerCaseName)
    }

    private fun isReservedPrefix(name: String): Boolean {
        // The prefix match is case-sensitive, unlike the name match, so "MP_x" is not caught.
        return name.startsWith("$") || name.startsWith("mp_")
    }
}
