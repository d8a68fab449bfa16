/*
 * Connects progress filters to their targets. isFilterSupported accepts only a
 * ProgressFilterTarget. applyFilter converts a Progress value through ProgressMapper, using the
 * metadata model, and passes the result to that target.
 */
package app.filter.progress

import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filters.ProgressFilterTarget

class FilterProgressUpdater : FilterCallback {

    override fun isFilterSupported(bindable: FilterBindable?): Boolean {
        return bindable is ProgressFilterTarget
    }

    override fun applyFilter(
        bindable: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        // Any other FilterValue kind, or a bindable that is not a progress target, leaves
        // everything untouched.
        if (filterValue is FilterValue.Progress) {
            val progress = ProgressMapper.toValue(
                filterMetaDataModel,
                filterValue
            )

            if (bindable is ProgressFilterTarget) {
                bindable.setProgress(progress)
            }
        }
    }
}
