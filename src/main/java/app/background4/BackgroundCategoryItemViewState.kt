/*
 * Holds one category's translated name, id and background tile states.
 */
package app.background4

data class BackgroundCategoryItemViewState(
    val translatedCategoryName: String,
    val categoryId: Int,
    val backgroundItemViewStateList: ArrayList<BackgroundItemViewState>
)
