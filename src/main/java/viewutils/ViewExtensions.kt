/*
 * Android view helpers. They walk a context's wrapper chain to find the hosting AppCompatActivity,
 * read the full display size, and inflate data-binding layouts with this ViewGroup as the parent.
 */
package viewutils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun Context.findActivity(): AppCompatActivity? {
    var context = this
    // Unwraps one ContextWrapper layer per pass via baseContext; the first context that is not a
    // wrapper ends the search with null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Same walk as findActivity, starting from the view's own context.
 */
fun View.findActivityFromView(): AppCompatActivity? {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * System resources give display metrics without needing an activity or a context.
 */
val screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * Uses this group's layout params but does not attach the root, so the caller must add it.
 */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(@LayoutRes layoutRes: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, false)

fun <T : ViewDataBinding> ViewGroup.inflateBindingAttached(
    @LayoutRes layoutRes: Int,
    attachToParent: Boolean
): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, attachToParent)
