/*
 * Decides whether an event request meets the reserved-key, reserved-prefix and length rules of
 * MixPanelRules, returning true only when none is broken. Each flag tests the event name before
 * the data keys or values and stops at the first hit. The three flags then go to logValidation,
 * which emits one combined warning for all broken rules.
 */
package net.elvalia.analyticslib.eventbox.internal.checker

import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.internal.logger.Logger

class MixPanelChecker(private val logger: Logger) {

    suspend fun validate(request: EventRequest): Boolean {
        val reservedKeyExist = if (MixPanelRules.isReservedKey(request.name)) {
            true
        } else {
            MixPanelRules.hasReservedKey(request.data.map { it.first })
        }

        val prefixExist = if (MixPanelRules.startsWithReservedPrefix(request.name)) {
            true
        } else {
            MixPanelRules.hasReservedPrefix(request.data.map { it.first })
        }

        // Length is checked on the event name, then the data keys, then the values as strings, and
        // the first hit yields true. All three use the same limit, so a key and a value are
        // treated alike.
        val longNamesExist = if (MixPanelRules.isNameTooLong(request.name)) {
            true
        } else if (MixPanelRules.hasLongValue(request.data.map { it.first })) {
            true
        } else {
            MixPanelRules.hasLongValue(request.data.map { it.second.toString() })
        }

        logValidation(
            reservedKeyExist,
            prefixExist,
            longNamesExist,
        )

        // The request is accepted only if all three flags are false.
        val isAccepted = !reservedKeyExist && !prefixExist && !longNamesExist

        return isAccepted
    }

    private fun logValidation(
        reservedKeyExist: Boolean,
        prefixExist: Boolean,
        longNamesExist: Boolean,
    ) {
        val errorList = mutableListOf<String>()

        if (reservedKeyExist) {
            errorList.add(
                "Check you event attributes doesn't include reserved keys."
            )
        }

        if (prefixExist) {
            errorList.add(
                "Check you event attributes doesn't start with reserved prefix."
            )
        }

        if (longNamesExist) {
            errorList.add(
                "Check you event key/value length. Make sure key/values are max 200 character long."
            )
        }

        // Only broken rules reach the warning, so an accepted request logs nothing.
        if (errorList.isNotEmpty()) {
            logger.warning { "Mixpanel Acceptance Policy Error! $errorList " }
        }
    }
}
