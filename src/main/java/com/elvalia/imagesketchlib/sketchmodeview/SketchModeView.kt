/*
 * Wraps the sketch mode layout in this FrameLayout, inflating it once at construction and offering
 * setters that toggle the overlay holder, toggle the hint image and swap the preview drawable.
 */
package com.elvalia.imagesketchlib.sketchmodeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.elvalia.imagesketchlib.R

import app.ui.binding2.AbstractSketchAdjustBinding

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view works from
 * XML and from code.
 */
class SketchModeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    // Inflates the sketch mode layout and attaches it to this view
    val binding: AbstractSketchAdjustBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_sketch_mode,
        this,
        true,
    )

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and passes it straight to the holder frame.
     */
    fun setOverlayVisibility(visibility: Int) {
        binding.frameSketchAdjustHolder.visibility = visibility
    }

    fun setHintVisibility(visibility: Int) {
        binding.imgSketchAdjust.visibility = visibility
    }

    fun setSketchModeImage(resId: Int) {
        binding.imgSketchPreview.setImageResource(resId)
    }
}
