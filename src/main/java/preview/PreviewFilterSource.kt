package preview

import android.content.Context
import android.graphics.BitmapFactory
import app.filter4.BrightnessFilter
import app.filter4.BrokenFilter
import app.filter4.CellMosaicFilter
import app.filter4.ClarityFilter
import app.filter4.EdgeBlendFilter
import app.filter4.GlitchFilter
import app.filter4.GradientRotateFilter
import app.filter4.HueFilter
import app.filter4.MotionBlurFilter
import app.filter4.NormalMapFilter
import app.filter4.ProgressFilterD
import app.filter4.ProgressFilterI
import app.filter4.ScanlineBlurFilter
import app.filter4.SepiaFilter
import app.filter4.TintFilter
import app.filter4.WaveNoiseFilter
import app.filter4.WipeFilter
import app.filter4.YCoCgSplitFilter
import com.elvalia.filterdatalib.japper.model.*
import filter.effect.ContrastFilter
import filter.effect.DistortionFilter
import filter.effect.EdgeFilter
import filter.effect.ExposureFilter
import filter.effect.PixelateFilter
import filter.effect.ShadowHighlightFilter
import filter.effect.SharpenFilter
import filter.effect.TemperatureFilter
import filter.effect.VignetteFilter
import filters.FilterBindable
import filters.FilterBindableGroup
import filters.FloatProgressFilterA
import filters.FloatProgressFilterB
import filters.FloatProgressFilterC
import filters.FloatProgressFilterD
import filters.FloatProgressFilterF
import filters.IntProgressFilterA
import filters.ProgressFilterTarget
import jp.co.cyberagent.android.gpuimage.filter.*
import java.io.File
import java.io.FileInputStream

/**
 * Makes the GPU filter that a filter model stands for. Filters that need a file (LUT, curve,
 * blend image) read the local copy that the detail downloader put in the model; a model whose
 * file is missing, or a type with no filter, gives a plain filter that draws the image unchanged.
 */
class PreviewFilterSource(private val context: Context) {

    fun createItem(filterModel: BaseFilterModel): FilterBindable = when (filterModel) {
        is LookUpFilterModel -> filterModel.filterLutFilePath.image { LookupFilter().apply { bitmap = it } }
        is ToneCurveFilterModel -> filterModel.filterCurveFilePath?.takeIf { File(it).exists() }
            ?.let { path -> GPUImageToneCurveFilter().apply { FileInputStream(path).use { setFromCurveFileInputStream(it) } } }
            ?: FilterBindable()
        is MultiplyFilterModel -> filterModel.filterMultiplyFilePath.image { GPUImageMultiplyBlendFilter().apply { bitmap = it } }
        is ScreenFilterModel -> filterModel.filterScreenFilePath.image { GPUImageScreenBlendFilter().apply { bitmap = it } }
        is ThreeInputFilterModel -> FilterBindableGroup(
            listOf(
                filterModel.frontInputFilePath.image { blend(filterModel.frontInputBlendMode).apply { bitmap = it } },
                filterModel.backInputFilePath.image { blend(filterModel.backInputBlendMode).apply { bitmap = it } }
            )
        )
        is SepiaToneFilterModel -> SepiaFilter()
        is GrayScaleFilterModel -> GPUImageGrayscaleFilter()
        is GlitchFilterOneModel -> GlitchFilter()
        is GlitchFilterTwoModel -> WaveNoiseFilter()
        is GlitchFilterThreeModel -> EdgeBlendFilter()
        is AberrationFilterModel -> FloatProgressFilterA()
        is BadTvOneFilterModel -> ProgressFilterD()
        is BadTvTwoFilterModel -> ScanlineBlurFilter()
        is BadTvThreeFilterModel -> YCoCgSplitFilter()
        is BillboardFilterModel -> CellMosaicFilter()
        is BrokenGlassFilterModel -> BrokenFilter()
        is BulgeFilterModel -> DistortionFilter()
        is ChromaBWFilterModel -> ProgressFilterI()
        is ChromaTwoFilterModel -> WipeFilter()
        is EstheticFilterModel, is GradientFilterModel -> GradientRotateFilter()
        is HorizontalFilterModel -> FloatProgressFilterC()
        is VerticalFilterModel -> FloatProgressFilterD()
        is MonitorFilterModel, is ScanLineFilterModel -> FloatProgressFilterB()
        is PosterizeFilterModel -> FloatProgressFilterF()
        is RainFilterModel, is RadialFilterModel -> MotionBlurFilter()
        is RelievoFilterModel -> NormalMapFilter()
        is TriangleFilterModel -> IntProgressFilterA()
        is PixellationFilterModel -> PixelateFilter()
        is CGAColorsFilterModel -> GPUImageCGAColorspaceFilter()
        is CrossHatchFilterModel -> GPUImageCrosshatchFilter()
        is HalfToneFilterModel -> GPUImageHalftoneFilter()
        is LuminanceFilterModel -> GPUImageLuminanceFilter()
        is NegativeFilterModel -> GPUImageColorInvertFilter()
        is SketchOneFilterModel -> GPUImageSketchFilter()
        is SketchTwoFilterModel -> GPUImageThresholdEdgeDetectionFilter()
        is SketchThreeFilterModel -> GPUImageSobelThresholdFilter()
        is ToonFilterModel -> GPUImageToonFilter()
        is SwirlFilterModel -> GPUImageSwirlFilter()
        is ZoomBlurFilterModel -> GPUImageZoomBlurFilter()
        is MoneyFilterModel -> GPUImageFalseColorFilter(0f, 0.3f, 0f, 0.9f, 1f, 0.7f)
        is OrangeFilterModel -> GPUImageFalseColorFilter(0.2f, 0.1f, 0f, 1f, 0.7f, 0.3f)
        is RedPaperFilterModel -> GPUImageFalseColorFilter(0.3f, 0f, 0f, 1f, 0.9f, 0.85f)
        is BlowoutFilterModel -> ClarityFilter()
        is BrightnessFilterModel -> BrightnessFilter()
        is ContrastFilterModel -> ContrastFilter()
        is ExposureFilterModel -> ExposureFilter()
        is HueFilterModel -> HueFilter()
        is ColorTintFilterModel -> TintFilter()
        is HighlightFilterModel, is ShadowFilterModel -> ShadowHighlightFilter()
        is SaturationFilterModel -> SaturationFilter()
        is SharpenFilterModel -> SharpenFilter()
        is SobelEdgeFilterModel -> EdgeFilter()
        is VignetteFilterModel -> VignetteFilter()
        is WhiteBalanceFilterModel -> TemperatureFilter()
        else -> FilterBindable()
    }

    private inline fun String?.image(make: (android.graphics.Bitmap) -> FilterBindable): FilterBindable =
        this?.let { BitmapFactory.decodeFile(it) }?.let(make) ?: FilterBindable()

    private fun blend(mode: FilterModelBlendMode): GPUImageTwoInputFilter = when (mode) {
        FilterModelBlendMode.MULTIPLY -> GPUImageMultiplyBlendFilter()
        FilterModelBlendMode.OVERLAY -> GPUImageOverlayBlendFilter()
        FilterModelBlendMode.SCREEN -> GPUImageScreenBlendFilter()
        FilterModelBlendMode.NORMAL -> GPUImageNormalBlendFilter()
    }

    /** A LUT whose intensity is the filter's progress. */
    class LookupFilter : GPUImageLookupFilter(), ProgressFilterTarget {
        override fun setProgress(progress: Float) = setIntensity(progress)
    }

    class SaturationFilter : GPUImageSaturationFilter(), ProgressFilterTarget {
        override fun setProgress(progress: Float) = setSaturation(progress)
    }
}
