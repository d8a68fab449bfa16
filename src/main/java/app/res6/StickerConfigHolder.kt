/*
 * Holds one process-wide, replaceable configuration whose app type list starts as video and photo.
 */
package app.res6

import com.elvalia.stickerlibdata.data.AppType

object StickerConfigHolder {

    @JvmStatic
    var configuration: Configuration = Configuration(
        appTypeList = listOf(AppType.VIDEO, AppType.PHOTO)
    )

    data class Configuration(
        val appTypeList: List<AppType>
    )
}
