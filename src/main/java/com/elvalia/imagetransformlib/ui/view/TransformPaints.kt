package com.elvalia.imagetransformlib.ui.view

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/** Ticks and the zero dot of the angle ruler. */
class TickPaint : Paint(ANTI_ALIAS_FLAG) {
    init {
        color = Color.WHITE
        style = Style.FILL
    }
}

/** Degree labels of the angle ruler, centred on their tick. */
class TextPaint2 : Paint(ANTI_ALIAS_FLAG) {
    init {
        color = Color.WHITE
        textAlign = Align.CENTER
    }
}

/** Frame and grid lines over the transformed image. */
class GridPaintPlaceholder : Paint(ANTI_ALIAS_FLAG) {
    init {
        color = Color.WHITE
    }
}

/** Dims the overlay outside the image frame already drawn into it. */
class BackgroundPaint : Paint(ANTI_ALIAS_FLAG) {
    init {
        color = Color.argb(150, 0, 0, 0)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }
}
