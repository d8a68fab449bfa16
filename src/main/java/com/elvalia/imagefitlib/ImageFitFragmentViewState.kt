/*
 * Derives view-level values from the current background model: the texture id when the model is an
 * indexed texture, and whether a view tied to premium textures is shown. Equality rests only on
 * backgroundModel.
 */
package com.elvalia.imagefitlib

import android.content.Context
import android.view.View
import app.strings.ConnectivityUtils
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.IndexedTextureItem
import imagebackground.BackgroundModel

internal class ImageFitFragmentViewState(
    val backgroundModel: BackgroundModel
    ) {

    val textureId2 : String
        get() {
            // A model that is not a texture, and a texture whose textureId is null, both give an
            // empty string.
            return if (backgroundModel is IndexedTextureItem) {
                backgroundModel.textureItemViewState.model.texture.textureId ?: ""
            } else {
                ""
            }
        }

    //premium for texture
    fun getVisibility(context: Context): Int {
        // The view is visible only when all three conditions hold: the model is an indexed
        // texture, it is premium and the device reports no connection. Every other case returns
        // GONE.
        val needVisibility = backgroundModel is IndexedTextureItem
                && backgroundModel.isPremium()
                && !ConnectivityUtils.isConnected(context)

        return if (needVisibility) View.VISIBLE
        else View.GONE
    }

//region EQUALS && HASHCODE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFitFragmentViewState) return false

        if (backgroundModel != other.backgroundModel) return false

        return true
    }

    override fun hashCode(): Int {
        return backgroundModel.hashCode()
    }

    override fun toString(): String {
        return "ImageFitFragmentViewState(backgroundModel=$backgroundModel)"
    }

//endregion

}
