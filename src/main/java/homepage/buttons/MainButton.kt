/*
 * Home-page main button; the default has zero title and icon resources, a blue background and an
 * empty link.
 */
package homepage.buttons

import androidx.annotation.StringRes
import com.elvalia.homepagelib.buttonconfig.ButtonBackground

data class MainButton(
    @StringRes val title: Int,
    val icon: Int,
    val background: ButtonBackground,
    val deepLinkUrl: String
) {

    companion object {
        fun createDefault() = MainButton(0, 0, ButtonBackground.BLUE, "")
    }

}
