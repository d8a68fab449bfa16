package com.elvalia.homepagelib

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.fivebutton.FiveButtonResolver
import buttons.ButtonResolver
import com.elvalia.deeplinklib.DeepLinks
import homepage.buttons.BottomButton
import homepage.buttons.BottomButtonConfig
import twobutton.TwoButtonContent

/**
 * The layout states are var, so the visibility getters follow reassignment; a null state hides
 * that layout.
 */
data class HomePageViewState(
    var fiveButtonLayoutViewState: FiveButtonResolver?,
    var fourButtonLayoutViewState: ButtonResolver?,
    var twoButtonLayoutViewState: TwoButtonContent?,

    val bottomButtonConfig: BottomButtonConfig,

    val mode: Mode
) {

    /**
     * mode holds colour resource ids, resolved against the given context on each call.
     */
    fun getPrimaryColor(context: Context): Int {
        return ContextCompat.getColor(context, mode.backgroundColor)
    }

    fun getSecondaryColor(context: Context): Int {
        return ContextCompat.getColor(context, mode.textColor)
    }

    /**
     * GONE rather than INVISIBLE, so a missing layout takes no space.
     */
    val twoButtonVisibility: Int
        get() = if (twoButtonLayoutViewState == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

    val fiveButtonVisibility: Int
        get() = if (fiveButtonLayoutViewState == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

    val fourButtonVisibility: Int
        get() = if (fourButtonLayoutViewState == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /**
     * 1. If button is Pro button then we dont change the color of drawable
     * 2. If button is not Pro button then we change the color of drawable
     * 3. To check if button is pro button or not we check the deep link url of the button
     * 4. If deep link url is pro button then we dont change the color of drawable
     * 5. If deep link url is not pro button then we change the color of drawable
     */
    fun getButton1Icon(context: Context): Drawable? {
        // The early return lets buttonFive be read as non-null below. Slot 1 reads buttonFive, not
        // buttonOne.
        bottomButtonConfig.buttonFive ?: return null

        val button1IconRes = bottomButtonConfig.buttonFive.icon
        var button1Icon: Drawable? = null

        // An icon id of 0 means no icon, and the result stays null.
        if (button1IconRes != 0) {
            button1Icon = ContextCompat.getDrawable(context, button1IconRes)
            button1Icon?.let {
                if (isNotSubscriptionButton(bottomButtonConfig.buttonFive)) {
                    DrawableCompat.setTint(it, ContextCompat.getColor(context, mode.iconTint))
                }
            }
        }
        return button1Icon
    }

    fun getButton1Text(context: Context): String? {
        bottomButtonConfig.buttonFive ?: return null

        val button1TextRes = bottomButtonConfig.buttonFive.title

        // A title id of 0 means no text; getString would throw for it.
        return if (button1TextRes != 0) {
            context.getString(button1TextRes)
        } else {
            null
        }
    }

    /**
     * Only the icon decides visibility: a button with a title but icon 0 is GONE, yet
     * getButton1Text still returns its text.
     */
    val button1Visibility: Int
        get() {
            bottomButtonConfig.buttonFive ?: return View.GONE

            return if (bottomButtonConfig.buttonFive.icon != 0) {
                View.VISIBLE
            } else View.GONE
        }

    /**
     * 1. If button is Pro button then we dont change the color of drawable
     * 2. If button is not Pro button then we change the color of drawable
     * 3. To check if button is pro button or not we check the deep link url of the button
     * 4. If deep link url is pro button then we dont change the color of drawable
     * 5. If deep link url is not pro button then we change the color of drawable
     */
    fun getButton2Icon(context: Context): Drawable? {
        // Slot 2 reads buttonFour.
        bottomButtonConfig.buttonFour ?: return null

        val button2IconRes = bottomButtonConfig.buttonFour.icon
        var button2Icon: Drawable? = null
        if (button2IconRes != 0) {
            button2Icon = ContextCompat.getDrawable(context, button2IconRes)
            button2Icon?.let {
                if (isNotSubscriptionButton(bottomButtonConfig.buttonFour)) {
                    DrawableCompat.setTint(it, ContextCompat.getColor(context, mode.iconTint))
                }
            }
        }
        return button2Icon
    }

    fun getButton2Text(context: Context): String? {
        bottomButtonConfig.buttonFour ?: return null
        val button2TextRes = bottomButtonConfig.buttonFour.title
        return if (button2TextRes != 0) {
            context.getString(button2TextRes)
        } else {
            null
        }
    }

    val button2Visibility: Int
        get() {
            bottomButtonConfig.buttonFour ?: return View.GONE
            return if (bottomButtonConfig.buttonFour.icon != 0) {
                View.VISIBLE
            } else View.GONE
        }

    /**
     * 1. If button is Pro button then we dont change the color of drawable
     * 2. If button is not Pro button then we change the color of drawable
     * 3. To check if button is pro button or not we check the deep link url of the button
     * 4. If deep link url is pro button then we dont change the color of drawable
     * 5. If deep link url is not pro button then we change the color of drawable
     */
    fun getButton3Icon(context: Context): Drawable? {
        // Slot 3 reads buttonOne; across slots 1 to 5 the buttons run five, four, one, three, two.
        bottomButtonConfig.buttonOne ?: return null

        var button3Icon: Drawable? = null

        val button3IconRes = bottomButtonConfig.buttonOne.icon

        if (button3IconRes != 0) {
            button3Icon = ContextCompat.getDrawable(context, button3IconRes)
            button3Icon?.let {
                if (isNotSubscriptionButton(bottomButtonConfig.buttonOne)) {
                    DrawableCompat.setTint(it, ContextCompat.getColor(context, mode.iconTint))
                }
            }
        }

        return button3Icon
    }

    fun getButton3Text(context: Context): String? {
        bottomButtonConfig.buttonOne ?: return null

        val button3TextRes = bottomButtonConfig.buttonOne.title

        return if (button3TextRes != 0) {
            context.getString(button3TextRes)
        } else {
            null
        }

    }

    val button3Visibility: Int
        get() {
            bottomButtonConfig.buttonOne ?: return View.GONE

            return if (bottomButtonConfig.buttonOne.icon != 0) {
                View.VISIBLE
            } else View.GONE
        }

    /**
     * 1. If button is Pro button then we dont change the color of drawable
     * 2. If button is not Pro button then we change the color of drawable
     * 3. To check if button is pro button or not we check the deep link url of the button
     * 4. If deep link url is pro button then we dont change the color of drawable
     * 5. If deep link url is not pro button then we change the color of drawable
     */
    fun getButton4Icon(context: Context): Drawable? {
        // Slot 4 reads buttonThree.
        bottomButtonConfig.buttonThree ?: return null

        val button4IconRes = bottomButtonConfig.buttonThree.icon
        var button4Icon: Drawable? = null
        if (button4IconRes != 0) {
            button4Icon = ContextCompat.getDrawable(context, button4IconRes)
            button4Icon?.let {
                if (isNotSubscriptionButton(bottomButtonConfig.buttonThree)) {
                    DrawableCompat.setTint(it, ContextCompat.getColor(context, mode.iconTint))
                }
            }
        }

        return button4Icon

    }

    fun getButton4Text(context: Context): String? {
        bottomButtonConfig.buttonThree ?: return null
        val button4TextRes = bottomButtonConfig.buttonThree.title

        return if (button4TextRes != 0) {
            context.getString(button4TextRes)
        } else {
            null
        }
    }

    val button4Visibility: Int
        get() {
            bottomButtonConfig.buttonThree ?: return View.GONE

            return if (bottomButtonConfig.buttonThree.icon != 0) {
                View.VISIBLE
            } else View.GONE
        }

    /**
     * Slot 5 reads buttonTwo. Same rule as the other slots: a subscription button keeps its own
     * colours, any other is tinted with mode.iconTint.
     */
    fun getButton5Icon(context: Context): Drawable? {
        bottomButtonConfig.buttonTwo ?: return null

        val button5IconRes = bottomButtonConfig.buttonTwo.icon
        var button5Icon: Drawable? = null
        if (button5IconRes != 0) {
            button5Icon = ContextCompat.getDrawable(context, button5IconRes)
            button5Icon?.let {
                if (isNotSubscriptionButton(bottomButtonConfig.buttonTwo)) {
                    DrawableCompat.setTint(it, ContextCompat.getColor(context, mode.iconTint))
                }
            }
        }
        return button5Icon
    }

    fun getButton5Text(context: Context): String? {
        bottomButtonConfig.buttonTwo ?: return null

        val button5TextRes = bottomButtonConfig.buttonTwo.title

        return if (button5TextRes != 0) {
            context.getString(button5TextRes)
        } else {
            null
        }
    }

    val button5Visibility: Int
        get() {
            bottomButtonConfig.buttonTwo ?: return View.GONE


            return if (bottomButtonConfig.buttonTwo.icon != 0) {
                View.VISIBLE
            } else View.GONE
        }

    /**
     * Exact comparison with the subscription URI; any other link, even one close to it, gets
     * tinted.
     */
    fun isNotSubscriptionButton(bottomButton: BottomButton): Boolean {
        return bottomButton.deepLinkUrl != DeepLinks.SUBSCRIPTION.uri
    }
}
