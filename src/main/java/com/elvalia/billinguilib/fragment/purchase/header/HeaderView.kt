package com.elvalia.billinguilib.fragment.purchase.header

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The header area of the purchase screen, above the app name and the plans. */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
