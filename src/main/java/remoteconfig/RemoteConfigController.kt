package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Reads the sticker keyboard's remote config values; an empty string when a key is not set.
 */
class RemoteConfigController {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Callers must treat an empty string as meaning there is no default category.
     */
    fun getDefaultCategoryId(): String = remoteConfig.getString(KEY_DEFAULT_CATEGORY_ID)

    fun getRemovedCategoriesJson(): String = remoteConfig.getString(KEY_REMOVED_CATEGORIES)

    companion object {
        private const val KEY_DEFAULT_CATEGORY_ID = "sticker_default_category_id"
        private const val KEY_REMOVED_CATEGORIES = "sticker_removed_categories"
    }
}
