package spiral

/**
 * Groups one category's id, display name and item states.
 */
data class SpiralCategoryItemViewState(
    //text of category
    val translatedCategoryName: String,

    //id of category
    val categoryId: Int,

    //child spiral item list
    val spiralItemViewStateList: List<SpiralItemViewState>
)
