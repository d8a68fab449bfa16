package com.elvalia.imagefxlib.japper

import android.graphics.BlendMode
import androidx.annotation.RequiresApi

/**
 * The platform blend modes (API 29) that FXBlendMode has no constant for; they get extra tabs.
 */
@RequiresApi(29)
object NewBlendModesProvider {

    /**
     * Modes are matched by constant name, so a mode whose FXBlendMode twin has another name is
     * still listed.
     */
    fun getNewBlendModes(): List<BlendMode> =
        BlendMode.values().filter { mode -> FXBlendMode.values().none { it.name == mode.name } }
}
