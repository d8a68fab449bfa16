/*
 * A HomePageButtonConfig holding two MainButton settings, one and two; createDefault fills both
 * slots from MainButton.createDefault.
 */
package twobutton

import homepage.buttons.HomePageButtonConfig
import homepage.buttons.MainButton

data class TwoButtonConfig(
    val one: MainButton,
    val two: MainButton
) : HomePageButtonConfig() {

    companion object {
        fun createDefault(): TwoButtonConfig {
            return TwoButtonConfig(
                one = MainButton.createDefault(),
                two = MainButton.createDefault()
            )
        }
    }
}
