/*
 * Marks tab changes as programmatic by storing a flag in a view tag; an unset tag reads as false.
 */
package ui.ext

import com.google.android.material.tabs.TabLayout
import resources.R

fun TabLayout.runWithoutUserLock(func: () -> Unit) {
    isFromUser = false
    func()
    isFromUser = true
}

var TabLayout.isFromUser: Boolean
    get() = getTag(R.id.tag_is_from_user_lock) as Boolean? ?: false
    set(value) = setTag(R.id.tag_is_from_user_lock, value)
