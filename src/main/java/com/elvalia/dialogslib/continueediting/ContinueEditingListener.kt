package com.elvalia.dialogslib.continueediting

/**
 * Told by ContinueEditingDialogFragment what the user chose: continue (save), share, or one of
 * the listed edit actions.
 */
interface ContinueEditingListener : ContinueEditingMarker {
    fun onSaveClicked()
    fun onShareClicked()
    fun onEditActionClicked(editAction: EditAction)
}
