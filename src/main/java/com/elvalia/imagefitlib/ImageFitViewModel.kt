/*
 * Holds the chosen background in a single LiveData that the screen observes through
 * getBackgroundModel. Each setter replaces the whole value with one concrete model type, so the
 * last call wins, and because it sets value it must run on the main thread. restoreBackgroundModel
 * replays a saved state through those setters.
 */
package com.elvalia.imagefitlib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.IndexedTextureItem
import imagebackground.BackgroundModel

internal class ImageFitViewModel(val app: Application) : AndroidViewModel(app) {

    //region LIVEDATA

    private val backgroundModel = MutableLiveData<BackgroundModel>()

    fun getBackgroundModel(): LiveData<BackgroundModel> {
        return backgroundModel
    }

    //endregion

    //region FUNCTIONS

    fun setTextureModel(textureModel: IndexedTextureItem) {
        backgroundModel.value = textureModel
    }


    fun restoreBackgroundModel(backgroundModelSavedState: BackgroundModelSavedState) {
        // Each non-null saved model is applied in turn, so the final value is the last non-null
        // one in the order blur, color, gradient, single color. A state with all four null leaves
        // the current value untouched.
        backgroundModelSavedState.blurModel?.let {
            setBlurModel(it)
        }

        backgroundModelSavedState.colorModel?.let {
            setColorModel(it)
        }

        backgroundModelSavedState.gradientModel?.let {
            setGradientModel(it)
        }

        backgroundModelSavedState.singleColorModel?.let {
            setSingleColorModel(it)
        }
    }

    /**
     * This stays true until a setter has run, including after a restore whose models were all
     * null.
     */
    fun isBackgroundModelNull(): Boolean {
        return backgroundModel.value == null
    }

    fun setColorModel(colorModel: ColorModel) {
        backgroundModel.value = colorModel
    }

    fun setGradientModel(gradientModel: GradientModel) {
        backgroundModel.value = gradientModel
    }

    fun setSingleColorModel(singleColorModel: SingleColorModel) {
        backgroundModel.value = singleColorModel
    }

    fun setBlurModel(blurModel: BlurModel) {
        backgroundModel.value = blurModel
    }

    //endregion
}
