/*
 * Binds a nullable Typeface to a TextView through data binding, passing it to the view unchanged.
 */
package com.elvalia.texteditorlib.ui.util.binding

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TypefaceBindingAdapter {

    /** Shows the text in the font. */
    @JvmStatic
    @BindingAdapter("typeface")
    fun applyTypeface(view: TextView, typeface: Typeface?) {
        view.typeface = typeface
    }
}
