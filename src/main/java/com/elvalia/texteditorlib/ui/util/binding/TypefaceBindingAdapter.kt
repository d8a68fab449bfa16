package com.elvalia.texteditorlib.ui.util.binding

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("app:textTypeface")
fun TextView.applyTypeface(typeface: Typeface?) {
    // A null typeface is passed through unchanged to the TextView.
    this.typeface = typeface
}
