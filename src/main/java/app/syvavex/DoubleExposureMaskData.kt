/*
 * Pairs a mask item's view state with optional double-exposure request data.
 */
package app.syvavex

import com.elvalia.doubleexposurelib.ui.DoubleExposureRequestData
import maskselection.MaskItemViewState

class DoubleExposureMaskData(
    val maskItemViewState: MaskItemViewState,
    val requestData: DoubleExposureRequestData?
)
