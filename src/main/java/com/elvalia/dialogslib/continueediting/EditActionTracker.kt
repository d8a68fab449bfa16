/*
 * Tracking hooks for continue, cancel and action choice; each body is empty.
 */
package com.elvalia.dialogslib.continueediting

object EditActionTracker {

    fun trackContinue() {}

    fun trackCancel() {}

    fun trackEditActionSelected(editAction: EditAction) {}
}
