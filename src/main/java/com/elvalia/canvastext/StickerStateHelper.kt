/*
 * Saves and rebuilds the stickers inside a container. saveStickers writes one bundle per
 * StickerView child with its drawable resource, optional file path, nine matrix values and offset.
 * restoreStickers reads them back, decodes each bitmap and adds a new StickerView with the same
 * placement. Both methods use the private keys below, so they must stay in step.
 */
package com.elvalia.canvastext

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.drawable.DrawableIds
import com.elvalia.sticker.StickerView

/**
 * Keeps the stickers of a container across recreation: each sticker's source (drawable or file)
 * and placement go into the saved state and are built again from it.
 */
class StickerStateHelper {

    fun saveStickers(outState: Bundle, container: ViewGroup, textView: View?) {
        val states = ArrayList<Bundle>()
        // Only StickerView children are saved; other views in the container are left out.
        container.children.filterIsInstance<StickerView>().forEach { sticker ->
            val values = FloatArray(9)
            // Matrix is not parcelable, so its nine values are stored as a float array.
            sticker.data.canvasMatrix.getValues(values)
            states.add(Bundle().apply {
                putInt(KEY_DRAWABLE, sticker.drawableRes)
                putString(KEY_PATH, sticker.filePath)
                putFloatArray(KEY_MATRIX, values)
                putFloat(KEY_X, sticker.data.xPos)
                putFloat(KEY_Y, sticker.data.yPos)
            })
        }
        outState.putParcelableArrayList(KEY_STICKERS, states)
    }

    fun restoreStickers(activity: Activity?, savedInstanceState: Bundle?, container: ViewGroup, containerId: Int, textView: View?) {
        // Nothing is restored without an activity, a saved state and a saved list.
        if (activity == null || savedInstanceState == null) return
        val states = savedInstanceState.getParcelableArrayList<Bundle>(KEY_STICKERS) ?: return
        val resources = activity.resources
        // The remove and scale icons are decoded once and shared by every restored sticker.
        val removeIcon = BitmapFactory.decodeResource(resources, DrawableIds.sticker_remove_text)
        val scaleIcon = BitmapFactory.decodeResource(resources, DrawableIds.sticker_scale_text)
        states.forEach { state ->
            val drawableRes = state.getInt(KEY_DRAWABLE)
            val path = state.getString(KEY_PATH)
            // A saved file path wins over the drawable. When decoding fails, for example for a
            // deleted file, that sticker is skipped and the rest still load.
            val bitmap = (if (path != null) BitmapFactory.decodeFile(path) else BitmapFactory.decodeResource(resources, drawableRes))
                ?: return@forEach
            val data = BaseData().apply {
                // Without saved matrix values the sticker keeps an identity matrix.
                state.getFloatArray(KEY_MATRIX)?.let { canvasMatrix.setValues(it) }
                xPos = state.getFloat(KEY_X)
                yPos = state.getFloat(KEY_Y)
            }
            // Stickers are added in saved order, which was the container's child order, so their
            // stacking is kept.
            container.addView(StickerView(activity, bitmap, data, removeIcon, scaleIcon, drawableRes, path, false))
        }
    }

    private companion object {
        const val KEY_STICKERS = "KEY_STICKER_STATES"
        const val KEY_DRAWABLE = "drawable"
        const val KEY_PATH = "path"
        const val KEY_MATRIX = "matrix"
        const val KEY_X = "x"
        const val KEY_Y = "y"
    }
}
