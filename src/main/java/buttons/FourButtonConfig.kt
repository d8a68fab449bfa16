/*
 * Groups four MainButton slots into a HomePageButtonConfig, which ButtonResolver reads slot by
 * slot.
 */
package buttons

import homepage.buttons.HomePageButtonConfig
import homepage.buttons.MainButton

data class FourButtonConfig(
    val one: MainButton,
    val two: MainButton,
    val three: MainButton,
    val four: MainButton) : HomePageButtonConfig() {

    companion object {
        /**
         * Calls MainButton.createDefault once for each of the four slots.
         */
        fun createDefault(): FourButtonConfig =
            FourButtonConfig(
                MainButton.createDefault(),
                MainButton.createDefault(),
                MainButton.createDefault(),
                MainButton.createDefault())
    }
}
