package ui.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Hide group
 */
fun ViewGroup.hideGroup() {
    // GONE also releases layout space, unlike INVISIBLE.
    this.visibility = View.GONE
}



/**
 * Show group
 */
fun ViewGroup.showGroup() {
    this.visibility = View.VISIBLE
}

/**
 * Inflate with binding and not add to parent group
 */
fun <T : ViewDataBinding> ViewGroup.inflateLayout(@LayoutRes layoutId: Int): T {
    // With attachToRoot false, the parent only supplies layout params, so the caller must add the
    // view.
    return DataBindingUtil.inflate(
        LayoutInflater.from(this.context),
        layoutId,
        this,
        false
    )
}

/**
 * Inflate with binding and add to parent group
 */
fun <T : ViewDataBinding> ViewGroup.inflateAndAttach(@LayoutRes layoutId: Int): T {
    // With attachToRoot true, the inflated root joins this group immediately.
    return DataBindingUtil.inflate(
        LayoutInflater.from(this.context),
        layoutId,
        this,
        true
    )
}

/**
 * Show view
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.visible() = show()
