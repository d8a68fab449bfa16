/*
 * Pairs an EditAction with the drawable and string resource ids for its list item;
 * getActionItemText resolves the label through a Context.
 */
package com.elvalia.dialogslib.continueediting

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ActionItemViewState(
    val editAction: EditAction,
    @DrawableRes val actionItemIconRes: Int,
    @StringRes val actionItemTextRes: Int
) {
    fun getActionItemText(context: Context): String {
        return context.getString(actionItemTextRes)
    }
}
