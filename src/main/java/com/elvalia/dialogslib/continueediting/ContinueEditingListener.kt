package com.elvalia.dialogslib.continueediting

/**
 * The continue-editing sheet's outcomes: cancel keeps the saved image, continue goes on to share,
 * and an action item picks the next edit.
 */
interface ContinueEditingListener {

    fun onSaveClicked()

    fun onShareClicked()

    fun onEditActionClicked(editAction: EditAction)
}
