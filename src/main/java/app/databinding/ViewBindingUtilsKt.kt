/*
 * Extensions for inflating a data-binding layout from a Context and adding a view while returning
 * the group.
 */
package app.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates with a null root, so the binding's root has no parent until a caller adds it.
 */
fun <T : ViewDataBinding> Context.inflateBinding(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup? = null,
    attachToParent: Boolean = false,
): T = DataBindingUtil.inflate(LayoutInflater.from(this), layoutRes, null, false)

/**
 * Returning the receiver allows chaining, e.g. group.attachView(a).attachView(b).
 */
fun ViewGroup.attachView(view: View): ViewGroup {
    addView(view)
    return this
}
