package com.elvalia.maskeditlib.ui.view.data

import android.graphics.Path
import java.io.ObjectInputStream
import java.io.Serializable

/**
 * A Path that records its moveTo and quadTo calls, so a stroke can be written to a Parcel and
 * rebuilt from the record when read back.
 */
class SerializablePath : Path(), Serializable {

    private val actions = ArrayList<FloatArray>()

    override fun moveTo(x: Float, y: Float) {
        actions.add(floatArrayOf(x, y))
        super.moveTo(x, y)
    }

    override fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        actions.add(floatArrayOf(x1, y1, x2, y2))
        super.quadTo(x1, y1, x2, y2)
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        actions.forEach {
            if (it.size == 2) super.moveTo(it[0], it[1]) else super.quadTo(it[0], it[1], it[2], it[3])
        }
    }
}
