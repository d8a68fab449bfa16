package app.syvavex

import com.elvalia.doubleexposurelib.ui.SyvaVexRequestData
import maskselection.MaskItemViewState

/**
 * Pairs a mask item's view state with request data that may be null.
 */
class SyvaVexMaskData(
    val maskItemViewState: MaskItemViewState,
    val requestData: SyvaVexRequestData?
)
