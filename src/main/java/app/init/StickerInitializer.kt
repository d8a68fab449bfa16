/*
 * Initialises drawables first, then sets the sticker configuration so that it lists the photo tab
 * alone.
 */
package app.init

import android.app.Application
import app.drawable.DrawableInitializer
import app.res6.StickerConfigHolder
import com.elvalia.stickerlibdata.data.AppType

object StickerInitializer {

    @JvmStatic
    fun initialize(application: Application) {
        DrawableInitializer.initialize(application)

        val tabList = arrayListOf(
            AppType.PHOTO
        )

        StickerConfigHolder.configuration = StickerConfigHolder.Configuration(
            tabList
        )
    }
}
