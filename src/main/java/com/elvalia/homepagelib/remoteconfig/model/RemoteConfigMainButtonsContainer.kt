/*
 * Turns the five optional remote-config button slots into one home page layout: a five-, four- or
 * two-button config, or null. Each slot's type string is resolved to a button type, and each
 * slot's own color is removed from a shared pool of backgrounds before any button is built.
 * Buttons with a missing or unrecognized color report an error and then take the next unused color
 * from that pool, so fallback colors go out in construction order. The layout depends only on
 * which slot types resolve, and any exception along the way makes the result null.
 */
package com.elvalia.homepagelib.remoteconfig.model

import android.content.Context
import homepage.buttons.HomePageButtonConfig
import homepage.buttons.MainButton
import com.elvalia.homepagelib.buttonconfig.ButtonBackground
import app.strings.ConnectivityUtils
import app.fivebutton.FiveButtonConfig
import buttons.FourButtonConfig
import app.error.reporting.ErrorReporter
import twobutton.TwoButtonConfig

/**
 * Slots main and one to four are all optional; main is read only for the five-button layout, but
 * its configured color still leaves the fallback pool in every layout.
 */
data class RemoteConfigMainButtonsContainer(
    val main: RemoteConfigMainButton? = null,
    val one: RemoteConfigMainButton? = null,
    val two: RemoteConfigMainButton? = null,
    val three: RemoteConfigMainButton? = null,
    val four: RemoteConfigMainButton? = null
)

/**
 * Returns a HomePageButtonConfig subtype built from these slots, or null when too few types
 * resolve or any step throws; context is used only to check connectivity for the five-button ad
 * flag.
 */
internal fun RemoteConfigMainButtonsContainer.getButtonConfig(
    context: Context
): HomePageButtonConfig? {

    /**
     * Wrapping everything in runCatching means a throw from type lookup, error reporting or config
     * construction yields null via getOrNull rather than propagating to the caller.
     */
    return runCatching {

        // Mutable pool of fallback colors, starting with every ButtonBackground value in
        // declaration order and shrinking as colors are claimed by configured buttons or handed
        // out as fallbacks.
        val buttonBackgrounds = ButtonBackground.values().toMutableList()

        // Null when the slot, its type string or the lookup result is null; these nullable types
        // alone decide which layout branch below is taken.
        val mainButtonType = main?.type?.let {
            HomePageButtonType.getTypeWithModuleName(it)
        }

        val oneButtonType = one?.type?.let {
            HomePageButtonType.getTypeWithModuleName(it)
        }

        val twoButtonType = two?.type?.let {
            HomePageButtonType.getTypeWithModuleName(it)
        }

        val threeButtonType = three?.type?.let {
            HomePageButtonType.getTypeWithModuleName(it)
        }

        // The four slot also supplies isAdVisible, which is read only in the five-button layout.
        val fourButtonType = four?.type?.let {
            HomePageButtonType.getTypeWithModuleName(it)
        }

        // Colors already used by the buttons are not offered as fallbacks.
        main?.getButtonBackground()?.let { buttonBackgrounds.remove(it) }
        // remove drops one occurrence and does nothing if the color is already gone, so two slots
        // sharing a color take that color out of the pool only once.
        one?.getButtonBackground()?.let { buttonBackgrounds.remove(it) }
        two?.getButtonBackground()?.let { buttonBackgrounds.remove(it) }
        three?.getButtonBackground()?.let { buttonBackgrounds.remove(it) }
        four?.getButtonBackground()?.let { buttonBackgrounds.remove(it) }

        // Branches are tried from most to fewest buttons, so the first layout whose required types
        // all resolved wins; for example, one to four resolved with main unresolved gives the
        // four-button layout.
        return@runCatching when {
            mainButtonType != null
                    && oneButtonType != null
                    && twoButtonType != null
                    && threeButtonType != null
                    && fourButtonType != null -> {

                // Worked example: if main is "orange", one is "blue" and two is "purple", ORANGE
                // and BLUE were already removed from the pool, so two reports an error and takes
                // the first remaining value in declaration order; isFourAdVisible is true only
                // when four asks for ads and ConnectivityUtils.isConnected returns false.
                FiveButtonConfig(
                    main = MainButton(
                        title = mainButtonType.title,
                        icon = mainButtonType.icon,
                        background = main?.getButtonBackground()
                            ?: run {
                                // Reported before the fallback is picked; the error is sent even
                                // when background was null rather than an unknown string, and it
                                // does not stop the button from being built.
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                // removeFirstOrNull both returns and consumes the head of the
                                // pool, so fallback buttons get different colors until the pool is
                                // empty, after which a random value is used and repeats become
                                // possible.
                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = mainButtonType.deeplink.uri
                    ),
                    one = MainButton(
                        title = oneButtonType.title,
                        icon = oneButtonType.icon,
                        background = one?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = oneButtonType.deeplink.uri
                    ),
                    two = MainButton(
                        title = twoButtonType.title,
                        icon = twoButtonType.icon,
                        background = two?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = twoButtonType.deeplink.uri
                    ),
                    three = MainButton(
                        title = threeButtonType.title,
                        icon = threeButtonType.icon,
                        background = three?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = threeButtonType.deeplink.uri
                    ),
                    four = MainButton(
                        title = fourButtonType.title,
                        icon = fourButtonType.icon,
                        background = four?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = fourButtonType.deeplink.uri
                    ),
                    isFourAdVisible = four?.isAdVisible == true && !ConnectivityUtils.isConnected(context)
                )
            }
            // Main is not required here: when main fails to resolve but one to four do, main is
            // dropped entirely, though its color already left the pool.
            oneButtonType != null
                    && twoButtonType != null
                    && threeButtonType != null
                    && fourButtonType != null -> {

                // Fallback colors are consumed in the order one, two, three, four, so reordering
                // these arguments would change which button gets which fallback.
                FourButtonConfig(
                    one = MainButton(
                        title = oneButtonType.title,
                        icon = oneButtonType.icon,
                        background = one?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = oneButtonType.deeplink.uri
                    ),
                    two = MainButton(
                        title = twoButtonType.title,
                        icon = twoButtonType.icon,
                        background = two?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = twoButtonType.deeplink.uri
                    ),
                    three = MainButton(
                        title = threeButtonType.title,
                        icon = threeButtonType.icon,
                        background = three?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = threeButtonType.deeplink.uri
                    ),
                    four = MainButton(
                        title = fourButtonType.title,
                        icon = fourButtonType.icon,
                        background = four?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = fourButtonType.deeplink.uri
                    )
                )
            }
            // Only one and two are needed; if three or four fails to resolve, the layout falls to
            // two buttons and any resolved three or four slot is ignored.
            oneButtonType != null && twoButtonType != null -> {
                // As in the other branches, fallbacks here come from a pool already reduced by
                // every configured color, including those of slots this layout does not show.
                TwoButtonConfig(
                    one = MainButton(
                        title = oneButtonType.title,
                        icon = oneButtonType.icon,
                        background = one?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = oneButtonType.deeplink.uri
                    ),
                    two = MainButton(
                        title = twoButtonType.title,
                        icon = twoButtonType.icon,
                        background = two?.getButtonBackground()
                            ?: run {
                                ErrorReporter.instance.reportError(
                                    IllegalStateException(
                                        "Unknown background color for main buttons: ${main?.background}"
                                    )
                                )

                                buttonBackgrounds.removeFirstOrNull() ?: ButtonBackground.values()
                                    .random()
                            },
                        deepLinkUrl = twoButtonType.deeplink.uri
                    )
                )
            }
            else -> {
                // Null here, like a caught exception, tells the caller that no remote layout could
                // be built from these slots.
                null
            }
        }
    }
        .getOrNull()
}
