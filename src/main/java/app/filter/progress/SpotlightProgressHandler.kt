/*
 * Turns a progress value into spotlight geometry for SpotlightFilter runners. applyFilter maps a
 * FilterValue.Progress with ProgressMapper, reflects it within the metadata's min–max range, and
 * derives both radii from that reflected value. It also resets the center and ambient on every
 * call, so nothing from an earlier call carries over except what SpotlightFilter itself keeps.
 */
package app.filter.progress

import android.graphics.PointF
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue
import filter.calc.FilterCallback
import filter.calc.ProgressMapper
import filters.FilterBindable
import filter.effect.SpotlightFilter

class SpotlightProgressHandler : FilterCallback {
    override fun isFilterSupported(runner: FilterBindable?): Boolean {
        return runner is SpotlightFilter
    }

    override fun applyFilter(
        runner: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        if (filterValue is FilterValue.Progress) {
            // Every value below is derived from this mapped number. Non-Progress values skip the
            // whole method.
            val progress = ProgressMapper.toValue(filterMetaDataModel, filterValue)
            // Mirrors the progress within the model's value range.
            val complementProgress =
                filterMetaDataModel.maxValue - (progress - filterMetaDataModel.minValue)

            // New center and ambient objects are built on each call and set before the radii. The
            // center is fixed at 0.5, 0.5 and the ambient at three zeros, whatever the progress
            // is.
            val center = PointF(0.5f, 0.5f)
            val ambient = floatArrayOf(0f, 0f, 0f)

            if (runner is SpotlightFilter) {
                runner.setCenter(center)
                runner.setAmbient(ambient)

                // At the maximum value, 1 is used instead.
                val outerRadius =
                    if (complementProgress == filterMetaDataModel.maxValue) 1f else complementProgress
                // The inner radius is always twice the outer one. Example with min 0, max 2:
                // progress 0 reflects to 2, which equals max, so outer becomes 1 and inner 2.
                // Progress 0.5 reflects to 1.5, giving outer 1.5 and inner 3.
                val innerRadius = outerRadius * 2

                // Outer is set before inner on every call, each with the values derived above.
                runner.setOuterRadius(outerRadius)
                runner.setInnerRadius(innerRadius)
            }
        }
    }
}
