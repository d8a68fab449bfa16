/*
 * Inflates a data-binding layout against this ViewGroup using its context's LayoutInflater.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> ViewGroup.inflateBinding(
    @LayoutRes layoutRes: Int,
    attachToParent: Boolean
): T {
    // With attachToParent false, the root gets the group's layout params but is not added to the
    // group.
    return DataBindingUtil.inflate(
        LayoutInflater.from(context),
        layoutRes,
        this,
        attachToParent,
    )
}
