package remoteconfig

/**
 * The category ids that remote config hides from the sticker keyboard.
 */
data class RemovedCategories(val categoryIds: List<String>)
