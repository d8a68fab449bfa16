/*
 * Decides whether an event request passes the checks delegated to EventNameValidator on its name,
 * its data keys, its parameter count and its stringified values. validate computes five flags and
 * passes them to logValidation, which reports every failing rule in one warning. It then accepts
 * the request only when no error flag is set and the name check succeeded.
 */
package net.elvalia.analyticslib.eventbox.internal.checker

import net.elvalia.analyticslib.eventbox.EventRequest
import net.elvalia.analyticslib.eventbox.internal.logger.Logger

internal class FirebaseChecker(private val logger: Logger) {

    suspend fun validate(request: EventRequest): Boolean {
        // The event name is checked first, and the data keys (the first element of each pair) are
        // scanned only if the name passes.
        val attributesReservedInclude = if (EventNameValidator.checkReservedName(request.name)) {
            true
        } else {
            EventNameValidator.checkReservedNames(request.data.map { it.first })
        }

        val attributesPrefixReservedInclude = if (EventNameValidator.checkReservedPrefix(request.name)) {
            true
        } else {
            EventNameValidator.checkReservedPrefixes(request.data.map { it.first })
        }

        // This flag is positive, unlike the others: true means acceptance, so the final expression
        // uses it without negation. An invalid event name skips the key check entirely.
        val nameAcceptance = if (EventNameValidator.isValidName(request.name)) {
            EventNameValidator.validateNames(request.data.map { it.first })
        } else {
            false
        }

        val maxParamsError = EventNameValidator.checkParamCount(request.data)
        // Values are measured through toString, so a non-string value is judged by the length of
        // its text form.
        val longNamesError = EventNameValidator.checkLongNames(request.data.map { it.second.toString() })

        logValidation(
            attributesReservedInclude,
            attributesPrefixReservedInclude,
            maxParamsError,
            longNamesError,
            nameAcceptance
        )

        // One failing rule is enough to reject the request, for example a reserved key with
        // everything else valid.
        val isAccepted = !attributesReservedInclude && !attributesPrefixReservedInclude &&
                !maxParamsError && !longNamesError && nameAcceptance
        return isAccepted
    }

    private fun logValidation(
        attributesReservedInclude: Boolean,
        attributesPrefixReservedInclude: Boolean,
        maxParamsError: Boolean,
        longNamesError: Boolean,
        nameAcceptance: Boolean
    ) {

        // Messages are gathered first so all failures of one request appear together in a single
        // warning instead of one log call per rule.
        val errorList = mutableListOf<String>()

        if (attributesReservedInclude) {
            errorList.add("Check you event attributes doesn't include reserved keys.")
        }
        if (attributesPrefixReservedInclude) {
            errorList.add("Check you event attributes doesn't start with reserved prefix.")
        }
        if (maxParamsError) {
            errorList.add(
                "Check you event property count. Max 25 property is allowed."
            )
        }
        if (longNamesError) {
            errorList.add(
                "Check you event param value. Param values can be up to 100 characters long."
            )
        }
        if (!nameAcceptance) {
            errorList.add(
                "Check you event key name." +
                        " It should start with lowercase alphabetic, should contain only '_' as special char and should be between 3-40 character long."
            )
        }

        // An accepted request produces no log output.
        if (errorList.isNotEmpty()) {
            logger.warning { "Firebase Acceptance Policy Error! $errorList " }
        }
    }
}
