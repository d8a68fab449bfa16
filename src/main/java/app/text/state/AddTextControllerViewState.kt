package app.text.state

/**
 * What the add-text input shows: the id of the text being edited (null for a new text) and its text.
 */
data class AddTextControllerViewState(
    val initialTextModelId: Int? = null,
    val initialText: String? = null
) {
    /**
     * A new text gets an empty string, so the input is never given null.
     */
    fun getInitialTextOrEmpty(): String = initialText ?: ""
}
