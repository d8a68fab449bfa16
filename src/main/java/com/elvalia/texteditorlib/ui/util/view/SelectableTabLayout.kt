/*
 * Extends TabLayout with a list of TextControllerType values that gates selectTab by each tab's
 * tag. The list grows through addLockedControllerTypes, which keeps duplicates, and is emptied
 * only by clearLockedControllerTypes.
 */
package com.elvalia.texteditorlib.ui.util.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.elvalia.texteditorlib.ui.view.TextControllerType

class SelectableTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private val lockedControllerTypes = arrayListOf<TextControllerType>()
    var selectedOnLockedModeListener: ((tab: Tab?) -> Unit)? = null

    // Tabs of locked controller types are not selected; the listener is notified instead.
    override fun selectTab(tab: Tab?) {
        // Tags must be a TextControllerType or null; a null tag is never in the list, so that tab
        // is selected normally.
        if (lockedControllerTypes.contains(tab?.tag as TextControllerType?).not()) {
            super.selectTab(tab)
        } else {
            selectedOnLockedModeListener?.invoke(tab)
        }
    }

    fun addLockedControllerTypes(controllerTypes: List<TextControllerType>) {
        lockedControllerTypes.addAll(controllerTypes)
    }

    fun clearLockedControllerTypes() {
        lockedControllerTypes.clear()
    }
}
