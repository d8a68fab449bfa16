/*
 * Holds the five home-page button settings plus a flag for the fourth button's ad, with
 * value-style equality. equals, hashCode and toString all cover the same six properties, so two
 * configs with equal buttons and the same flag compare equal and hash alike.
 */
package app.fivebutton

import homepage.buttons.HomePageButtonConfig
import homepage.buttons.MainButton

class FiveButtonConfig(
    val main: MainButton,
    val one: MainButton,
    val two: MainButton,
    val three: MainButton,
    val four: MainButton,
    val isFourAdVisible: Boolean
) : HomePageButtonConfig() {
    companion object {
        /**
         * The default uses MainButton.createDefault() for every slot and keeps the ad flag off.
         */
        fun createDefault() = FiveButtonConfig(
            MainButton.createDefault(),
            MainButton.createDefault(),
            MainButton.createDefault(),
            MainButton.createDefault(),
            MainButton.createDefault(),
            false
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FiveButtonConfig) {
            return false
        }

        if (main != other.main) {
            return false
        }

        if (one != other.one) {
            return false
        }

        if (two != other.two) {
            return false
        }

        if (three != other.three) {
            return false
        }

        if (four != other.four) {
            return false
        }

        return isFourAdVisible == other.isFourAdVisible
    }

    override fun hashCode(): Int {
        var result = main.hashCode()
        result = 31 * result + one.hashCode()
        result = 31 * result + two.hashCode()
        result = 31 * result + three.hashCode()
        result = 31 * result + four.hashCode()
        // The flag adds 1 when true and 0 when false, so configs that differ only in the flag have
        // hashes exactly 1 apart.
        result = 31 * result + (if (isFourAdVisible) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "FiveButtonConfig(main=$main, one=$one, two=$two, three=$three, four=$four, isFourAdVisible=$isFourAdVisible)"
    }
}
