/*
 * Keeps one shared, ordered list of filter callbacks and passes each filter update to every
 * callback that reports support for the target. applyAll walks the list in declaration order, asks
 * each callback isFilterSupported, and for each one that answers true calls applyFilter with the
 * same bindable, value and metadata. The callbacks are built once, on first access to the object,
 * so any state they hold lasts across calls. Several callbacks can act on one update when more
 * than one reports support.
 */
package filter.calc

import filters.FilterBindable
import app.filter.progress.AlphaProgressHandler
import app.filter.progress.BlurProgressHandler
import app.filter.progress.BrightnessProgressHandler
import app.filter.progress.ClarityProgressHandler
import app.filter.progress.ContrastProgressHandler
import app.filter.progress.DistortionProgressHandler
import app.filter.progress.EdgeProgressHandler
import app.filter.progress.ExposureProgressHandler
import app.filter.progress.FadeProgressHandler
import app.filter.progress.FilterProgressUpdater
import app.filter.progress.BarrelDistortionProgressBinder
import app.filter.progress.MotionBlurProgressBinder
import app.filter.progress.FloatProgressBinderC
import app.filter.progress.YCoCgSplitProgressBinder
import app.filter.progress.WaveNoiseProgressBinder
import app.filter.progress.NormalMapProgressBinder
import app.filter.progress.EdgeBlendProgressBinder
import app.filter.progress.ScanlineBlurProgressBinder
import app.filter.progress.BrokenProgressBinder
import app.filter.progress.FloatProgressBinderJ
import app.filter.progress.FloatProgressBinderK
import app.filter.progress.FloatProgressBinderL
import app.filter.progress.FloatProgressBinderM
import app.filter.progress.GradientRotateProgressBinder
import app.filter.progress.GrainProgressHandler
import app.filter.progress.HighlightProgressHandler
import app.filter.progress.HueProgressHandler
import app.filter.progress.IntProgressBinder
import app.filter.progress.IntProgressBinderB
import app.filter.progress.IntProgressBinderC
import app.filter.progress.IntProgressBinderD
import app.filter.progress.IntProgressBinderE
import app.filter.progress.InvertedProgressBinder
import app.filter.progress.MultiProgressHandler
import app.filter.progress.NoiseProgressHandler
import app.filter.progress.PixelateProgressHandler
import app.filter.progress.ProgressMath
import app.filter.progress.RotationProgressHandler
import app.filter.progress.SaturationProgressHandler
import app.filter.progress.SepiaProgressHandler
import app.filter.progress.ShadowProgressHandler
import app.filter.progress.SharpenProgressHandler
import app.filter.progress.SpotlightProgressHandler
import app.filter.progress.TemperatureProgressHandler
import app.filter.progress.TintProgressHandler
import app.filter.progress.VignetteProgressHandler
import app.filter.progress.WarmthProgressHandler
import com.elvalia.filterdatalib.japper.model.FilterMetaDataModel
import com.elvalia.imagefilterlib.ui.FilterValue

object FilterCallbacks {


    /**
     * Order is the order of application: when several callbacks support the same bindable, earlier
     * entries run applyFilter first. The list is a public mutable ArrayList, so anything added to
     * it is also walked by applyAll.
     */
    val callbacks: ArrayList<FilterCallback> = arrayListOf(
        RotationProgressHandler(),
        FloatProgressBinderK(),
        MultiProgressHandler(),
        IntProgressBinderC(),
        ShadowProgressHandler(),
        FadeProgressHandler(),
        IntProgressBinderB(),
        PixelateProgressHandler(),
        SpotlightProgressHandler(),
        FilterProgressUpdater(),
        AlphaProgressHandler(),
        InvertedProgressBinder(),
        IntProgressBinder(),
        NoiseProgressHandler(),
        BlurProgressHandler(),
        GrainProgressHandler(),
        IntProgressBinderE(),
        HueProgressHandler(),
        FloatProgressBinderL(),
        VignetteProgressHandler(),
        ContrastProgressHandler(),
        IntProgressBinderD(),
        ExposureProgressHandler(),
        TemperatureProgressHandler(),
        WarmthProgressHandler(),
        FloatProgressBinderM(),
        SharpenProgressHandler(),
        HighlightProgressHandler(),
        DistortionProgressHandler(),
        FloatProgressBinderJ(),
        BarrelDistortionProgressBinder(),
        WaveNoiseProgressBinder(),
        ProgressMath(),
        FloatProgressBinderC(),
        EdgeBlendProgressBinder(),
        BrokenProgressBinder(),
        GradientRotateProgressBinder(),
        BrightnessProgressHandler(),
        ClarityProgressHandler(),
        SepiaProgressHandler(),
        MotionBlurProgressBinder(),
        YCoCgSplitProgressBinder(),
        NormalMapProgressBinder(),
        ScanlineBlurProgressBinder(),
        SaturationProgressHandler(),
        TintProgressHandler(),
        EdgeProgressHandler()
    )

    /**
     * filterBindable may be null; it goes unchanged to isFilterSupported, so each callback decides
     * whether a null target counts as supported.
     */
    fun applyAll(
        filterBindable: FilterBindable?,
        filterValue: FilterValue,
        filterMetaDataModel: FilterMetaDataModel
    ) {
        // There is no early exit, so every supporting callback is applied, not only the first. If
        // none supports the bindable, the call does nothing.
        callbacks.forEach { filterCallback ->
            if (filterCallback.isFilterSupported(filterBindable)) {
                // An exception thrown here leaves forEach, so callbacks later in the list are not
                // applied for this update.
                filterCallback.applyFilter(filterBindable, filterValue, filterMetaDataModel)
            }
        }
    }
}
