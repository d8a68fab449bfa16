/*
 * Builds the five-slot bottom bar from config. getButtonConfig resolves each type string to a
 * HomePageButtonType, reporting unknown ones, and returns null when none resolve. It then fills
 * slots one to five in config order through toBottomButton, leaving unused slots null.
 * toBottomButton swaps the pro-required module's button for a free-trial button while the device
 * is offline. Any exception inside getButtonConfig becomes null without a report.
 */
@file:JvmName("RemoteConfigBottomButtonsContainerKt")

package com.elvalia.homepagelib.remoteconfig.model

import android.content.Context
import app.error.reporting.ErrorReporter
import app.strings.ConnectivityUtils
import app.strings.StringResources
import com.elvalia.deeplinklib.DeepLinks
import com.elvalia.homepagelib.HomepageDrawable
import homepage.buttons.BottomButton
import homepage.buttons.BottomButtonConfig

fun RemoteConfigBottomButtonsContainer.getButtonConfig(context: Context): BottomButtonConfig? {
    return runCatching {
        val buttonTypes = buttons?.map { bottomButton ->
            val type =
                HomePageButtonType.getTypeWithModuleName(bottomButton.type.orEmpty())
            if (type == null) {
                ErrorReporter.instance.reportError(
                    IllegalStateException("Unknown module type for bottom buttons: ${bottomButton.type}")
                )
            }
            type
        }.orEmpty()
        val publishedButtons = buttonTypes
            .filterNotNull()
            .also {
                // Both messages lead to null. One covers entries that were all unknown; the other
                // covers a null or empty list.
                if (it.isEmpty()) {
                    ErrorReporter.instance.reportError(
                        IllegalStateException(
                            if (buttonTypes.size > it.size) "There are no bottom buttons valid"
                            else "There are no bottom buttons"
                        )
                    )
                    // runCatching is inline, so this return leaves getButtonConfig itself.
                    return null
                }
            }
        // A count above five is only reported. The build goes on, and getOrNull(0..4) keeps the
        // first five, so a sixth button is dropped.
        if (publishedButtons.size > 5) {
            ErrorReporter.instance.reportError(
                IllegalStateException(
                    "The count of bottom buttons cannot be more than 5, but ${publishedButtons.size} buttons found"
                )
            )
        }
        BottomButtonConfig(
            buttonOne = publishedButtons.getOrNull(0)?.toBottomButton(
                context,
                proRequiredButton
            ),
            buttonTwo = publishedButtons.getOrNull(1)?.toBottomButton(
                context,
                proRequiredButton
            ),
            buttonThree = publishedButtons.getOrNull(2)?.toBottomButton(
                context,
                proRequiredButton
            ),
            buttonFour = publishedButtons.getOrNull(3)?.toBottomButton(
                context,
                proRequiredButton
            ),
            buttonFive = publishedButtons.getOrNull(4)?.toBottomButton(
                context,
                proRequiredButton
            )
        )
    }.getOrNull()
}

fun HomePageButtonType.toBottomButton(
    context: Context,
    proRequiredButton: String?
): BottomButton {
    // A null proRequiredButton never equals a module key, so in that case no button is swapped.
    val isProRequired = module == proRequiredButton
    val isConnected = ConnectivityUtils.isConnected(context)
    // For example, with proRequiredButton "collage" while offline, the Collage slot turns into the
    // crown button linking to subscription; online, it stays Collage. Connectivity is read once,
    // when the button is built.
    return if (isProRequired && !isConnected) {
        BottomButton(
            title = StringResources.free_trial,
            icon = HomepageDrawable.ic_crown_premium_yellow,
            deepLinkUrl = DeepLinks.SUBSCRIPTION.uri
        )
    } else {
        BottomButton(
            title = title,
            icon = icon,
            deepLinkUrl = deeplink.uri
        )
    }
}
