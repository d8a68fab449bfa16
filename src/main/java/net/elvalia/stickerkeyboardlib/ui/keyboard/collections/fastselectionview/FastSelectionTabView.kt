package net.elvalia.stickerkeyboardlib.ui.keyboard.collections.fastselectionview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The strip beside a keyboard page that the page's binding holds; nothing fills it.
 */
class FastSelectionTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
