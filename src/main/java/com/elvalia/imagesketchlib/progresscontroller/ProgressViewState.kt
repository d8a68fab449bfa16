/*
 * Keeps six progress values, one per ProgressControlMode, and maps each mode to its field, its
 * slider maximum and its slider mode. applySketchMode loads preset values for a sketch mode,
 * setProgressFor writes a single field, and the getters read them back. The class is Parcelable,
 * writing and reading the six floats in one fixed order.
 */
package com.elvalia.imagesketchlib.progresscontroller

import android.os.Parcel
import android.os.Parcelable
import com.elvalia.imagesketchlib.SketchMode
import com.elvalia.imagesketchlib.slider.StartPointSliderMode

data class ProgressViewState(
  var thicknessProgress: Float = 0f,
  var horizontalProgress: Float = 0f,
  var verticalProgress: Float = 0f,
  var glitchProgress: Float = 0f,
  var saturationProgress: Float = 0f,
  var opacityProgress: Float = 0f
) : Parcelable {

  /**
   * Maps BLACK_WHITE to saturationProgress and GLITCH_HORIZONTAL to glitchProgress. The when has
   * no else, so a new ProgressControlMode entry has to be added here before the code compiles.
   */
  fun getProgressFor(
    progressControlMode: ProgressControlMode,
  ) = when (progressControlMode) {
    ProgressControlMode.THICKNESS -> thicknessProgress
    ProgressControlMode.HORIZONTAL -> horizontalProgress
    ProgressControlMode.VERTICAL -> verticalProgress
    ProgressControlMode.BLACK_WHITE -> saturationProgress
    ProgressControlMode.OPACITY -> opacityProgress
    ProgressControlMode.GLITCH_HORIZONTAL -> glitchProgress
  }

  /**
   * Modes using the CENTER slider mode have a maximum of 50, THICKNESS and BLACK_WHITE have 100,
   * and OPACITY has 255.
   */
  fun getMaxProgressFor(progressControlMode: ProgressControlMode) =
    when (progressControlMode) {
      ProgressControlMode.THICKNESS -> 100f
      ProgressControlMode.HORIZONTAL -> 50f
      ProgressControlMode.VERTICAL -> 50f
      ProgressControlMode.BLACK_WHITE -> 100f
      ProgressControlMode.OPACITY -> 255f
      ProgressControlMode.GLITCH_HORIZONTAL -> 50f
    }

  /**
   * Returns the same field as getProgressFor for every mode. The layout calls this one on tab
   * selection and getProgressFor at initialization, so both need to stay in step.
   */
  fun getProgressValueFor(progressControlMode: ProgressControlMode) =
    when (progressControlMode) {
      ProgressControlMode.THICKNESS -> thicknessProgress
      ProgressControlMode.HORIZONTAL -> horizontalProgress
      ProgressControlMode.VERTICAL -> verticalProgress
      ProgressControlMode.BLACK_WHITE -> saturationProgress
      ProgressControlMode.OPACITY -> opacityProgress
      ProgressControlMode.GLITCH_HORIZONTAL -> glitchProgress
    }

  /**
   * HORIZONTAL, VERTICAL and GLITCH_HORIZONTAL use CENTER, and they are the modes whose presets
   * below include negative values such as -15; the rest use DEFAULT.
   */
  fun getStartPointSliderMode(progressControlMode: ProgressControlMode) =
    when (progressControlMode) {
      ProgressControlMode.THICKNESS -> StartPointSliderMode.DEFAULT
      ProgressControlMode.HORIZONTAL -> StartPointSliderMode.CENTER
      ProgressControlMode.VERTICAL -> StartPointSliderMode.CENTER
      ProgressControlMode.BLACK_WHITE -> StartPointSliderMode.DEFAULT
      ProgressControlMode.OPACITY -> StartPointSliderMode.DEFAULT
      ProgressControlMode.GLITCH_HORIZONTAL -> StartPointSliderMode.CENTER
    }

  /**
   * Only SKETCH_GLITCH sets glitchProgress, so other modes keep whatever glitch value was there
   * before. Every listed mode sets opacity to 255, its slider maximum, and saturation to 0, and
   * modes not listed leave all six values unchanged.
   */
  fun applySketchMode(sketchMode: SketchMode) {
    when (sketchMode) {
      SketchMode.SKETCH_DOUBLE -> {
        thicknessProgress = 15f
        horizontalProgress = -20f
        verticalProgress = 0f
        saturationProgress = 0f
        opacityProgress = 255f
      }
      SketchMode.SKETCH_FLIP -> {
        thicknessProgress = 15f
        horizontalProgress = -15f
        verticalProgress = 0f
        saturationProgress = 0f
        opacityProgress = 255f
      }
      SketchMode.SKETCH_SINGLE -> {
        thicknessProgress = 15f
        horizontalProgress = -15f
        verticalProgress = 0f
        saturationProgress = 0f
        opacityProgress = 255f
      }
      // SKETCH_BG and SKETCH_SINGLE_BG start at horizontal 0, while the other listed modes start
      // at -15, or -20 for SKETCH_DOUBLE.
      SketchMode.SKETCH_BG -> {
        thicknessProgress = 15f
        horizontalProgress = 0f
        verticalProgress = 0f
        saturationProgress = 0f
        opacityProgress = 255f
      }
      SketchMode.SKETCH_GLITCH -> {
        thicknessProgress = 15f
        horizontalProgress = -15f
        verticalProgress = 0f
        glitchProgress = -25f
        saturationProgress = 0f
        opacityProgress = 255f
      }
      // Starts thicker, at 40 instead of the 15 used by the other modes.
      SketchMode.SKETCH_GLOW -> {
        thicknessProgress = 40f
        horizontalProgress = -15f
        verticalProgress = 0f
        saturationProgress = 0f
        opacityProgress = 255f
      }
      SketchMode.SKETCH_SINGLE_BG -> {
        thicknessProgress = 15f
        horizontalProgress = 0f
        verticalProgress = 0f
        saturationProgress = 0f
        opacityProgress = 255f
      }
      else -> {
        // do nothing
      }
    }
  }

  /**
   * Writes a slider value into the field for the given mode without clamping it to
   * getMaxProgressFor.
   */
  fun setProgressFor(
    progress: Float,
    progressControlMode: ProgressControlMode,
  ) {
    when (progressControlMode) {
      ProgressControlMode.THICKNESS -> thicknessProgress = progress
      ProgressControlMode.HORIZONTAL -> horizontalProgress = progress
      ProgressControlMode.VERTICAL -> verticalProgress = progress
      ProgressControlMode.BLACK_WHITE -> saturationProgress = progress
      ProgressControlMode.OPACITY -> opacityProgress = progress
      ProgressControlMode.GLITCH_HORIZONTAL -> glitchProgress = progress
    }
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The field order here must match the argument order in createFromParcel, since Parcel reads
   * floats back by position.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeFloat(thicknessProgress)
    parcel.writeFloat(horizontalProgress)
    parcel.writeFloat(verticalProgress)
    parcel.writeFloat(glitchProgress)
    parcel.writeFloat(saturationProgress)
    parcel.writeFloat(opacityProgress)
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
   * rebuild instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<ProgressViewState> {
    /**
     * Named arguments are evaluated in the order written, so reading from top to bottom mirrors
     * writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): ProgressViewState {
      return ProgressViewState(
        thicknessProgress = parcel.readFloat(),
        horizontalProgress = parcel.readFloat(),
        verticalProgress = parcel.readFloat(),
        glitchProgress = parcel.readFloat(),
        saturationProgress = parcel.readFloat(),
        opacityProgress = parcel.readFloat()
      )
    }

    override fun newArray(size: Int): Array<ProgressViewState?> {
      return arrayOfNulls(size)
    }
  }
}
