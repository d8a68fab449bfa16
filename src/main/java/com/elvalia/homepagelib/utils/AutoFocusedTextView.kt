package com.elvalia.homepagelib.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that always reports focus, so a MARQUEE ellipsize keeps scrolling without the user focusing it.
 */
class AutoFocusedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Marquee scrolls only in a focused view. Reporting true lets several of these views scroll at
     * once.
     */
    override fun isFocused(): Boolean = true
}
