/*
 * Maps the selected transformation type to colors for three tab-and-icon pairs (vertical, rotate
 * and horizontal), so a screen can tint the active transformation's control blue and the others
 * light gray. A caller builds a state through one of the companion factories. It then asks each
 * getter for a color, passing a Context that resolves the color resource. Because this is a data
 * class, two states with the same type compare equal.
 */
package com.elvalia.imagetransformlib.ui

import android.content.Context
import androidx.core.content.ContextCompat
import resources.ColorIds

data class ImageTransformViewState(val transformationType: TransformationType) {

    /**
     * The tab and icon getters for one type use the same test and the same two colors, so both
     * turn blue together. Changing the palette in one getter leaves the pair out of step unless
     * its partner changes too.
     */
    fun getVerticalTabColor(context: Context): Int {
        return if (transformationType.isVertical()) {
            // ContextCompat returns the resolved packed color Int, not the resource id, which is
            // why the result can go straight to a tint or paint.
            ContextCompat.getColor(context, ColorIds.blue)
        } else {
            ContextCompat.getColor(context, ColorIds.colorGrayLight)
        }
    }

    fun getVerticalIconColor(context: Context): Int {
        return if (transformationType.isVertical()) {
            ContextCompat.getColor(context, ColorIds.blue)
        } else {
            ContextCompat.getColor(context, ColorIds.colorGrayLight)
        }
    }

    fun getRotateTabColor(context: Context): Int {
        return if (transformationType.isRotate()) {
            ContextCompat.getColor(context, ColorIds.blue)
        } else {
            ContextCompat.getColor(context, ColorIds.colorGrayLight)
        }
    }

    fun getRotateIconColor(context: Context): Int {
        return if (transformationType.isRotate()) ContextCompat.getColor(context, ColorIds.blue) else ContextCompat.getColor(
            context,
            ColorIds.colorGrayLight
        )
    }

    fun getHorizontalTabColor(context: Context): Int {
        return if (transformationType.isHorizontal()) ContextCompat.getColor(context, ColorIds.blue) else ContextCompat.getColor(
            context,
            ColorIds.colorGrayLight
        )
    }

    fun getHorizontalIconColor(context: Context): Int {
        return if (transformationType.isHorizontal()) ContextCompat.getColor(context, ColorIds.blue) else ContextCompat.getColor(
            context,
            ColorIds.colorGrayLight
        )
    }

    companion object {

        /**
         * Each factory fixes one type. For example, createRotate() yields a state whose two rotate
         * getters return blue while the four vertical and horizontal getters return light gray.
         */
        fun createRotate(): ImageTransformViewState {
            return ImageTransformViewState(
                transformationType = TransformationType.ROTATE
            )
        }

        fun createVertical(): ImageTransformViewState {
            return ImageTransformViewState(
                transformationType = TransformationType.VERTICAL
            )
        }

        fun createHorizontal(): ImageTransformViewState {
            return ImageTransformViewState(
                transformationType = TransformationType.HORIZONTAL
            )
        }
    }
}
