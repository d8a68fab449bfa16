/*
 * Turns each edit action into its view state through EditActionViewStateMapper, keeping order and
 * duplicates.
 */
package com.elvalia.dialogslib.continueediting

object EditActionListMapper {
    fun toViewStates(actions: List<EditAction>): List<ActionItemViewState> {
        return actions.map { action ->
            EditActionViewStateMapper.toViewState(action)
        }
    }
}
