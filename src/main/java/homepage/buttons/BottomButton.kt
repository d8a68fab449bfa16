/*
 * One bottom button: string-resource title, icon and deep-link target.
 */
package homepage.buttons

import androidx.annotation.StringRes

data class BottomButton(
    @StringRes val title: Int,
    val icon: Int,
    val deepLinkUrl: String
)
