package app.portrait.item

import com.elvalia.portraitlib.view.portrait.model.PortraitDataModel
import com.elvalia.portraitlib.view.portrait.portraitloader.PortraitLoadResult
import com.elvalia.portraitlib.view.portrait.selection.portrait.PortraitItemViewConfiguration

/** The "none" entry at the head of the list: no overlay. */
class NonePortraitItemViewState(
    portraitDataModel: PortraitDataModel,
    loadResult: PortraitLoadResult?,
    isSelected: Boolean,
    portraitItemViewConfiguration: PortraitItemViewConfiguration
) : PortraitItemViewState(portraitDataModel, loadResult, isSelected, portraitItemViewConfiguration)
