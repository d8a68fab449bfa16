package com.elvalia.canvastext

import android.content.Context
import android.view.View

/**
 * A view laid over a canvas that the user moves; it reports its data when a touch ends.
 */
abstract class DecorateView(context: Context) : View(context) {

    abstract val data: BaseData

    var needsRefresh = false

    /**
     * Holds one listener; setting another replaces it. It is protected, so only subclasses invoke
     * it.
     */
    protected var touchUpListener: ((BaseData) -> Unit)? = null

    fun setOnDecorateViewTouchUp(listener: (BaseData) -> Unit) {
        touchUpListener = listener
    }
}
