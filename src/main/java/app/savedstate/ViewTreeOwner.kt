/*
 * Stores the owner as a tag under a fixed view id; passing null clears it.
 */
package app.savedstate

import android.view.View

fun View.setViewTreeOwner(owner: SavedStateOwner?) {
    setTag(
        R.id.view_tree_saved_state_registry_owner,
        owner
    )
}
