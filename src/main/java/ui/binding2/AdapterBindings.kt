/*
 * Inflates a data-binding layout with this ViewGroup as parent, not attached; the cast to T is
 * unchecked, so a wrong T fails only later.
 */
package ui.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> ViewGroup.inflate(@LayoutRes layoutId: Int): T {
    val layoutInflater = LayoutInflater.from(context)
    val binding: ViewDataBinding =
        DataBindingUtil.inflate(layoutInflater, layoutId, this, false)

    return binding as T
}
