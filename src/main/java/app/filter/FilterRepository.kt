/*
 * Loads the app's filter catalog through one prebuilt pipeline: a FileBox store, a Gson instance
 * that turns each filter entry into its concrete model class, a Japper client that uses both, and
 * a request that names a bundled JSON asset and a remote JSON, merged by FilterResponseCombiner.
 * The constructor builds these in declaration order: storage, then gson, then japper, then the
 * request description. Callers see only fetchFilters, which passes the prepared request to Japper
 * and returns its Observable of Resource-wrapped FilterResponse values. The context is used only
 * while these properties are built and is not kept as a field.
 */
package app.filter

import android.content.Context
import app.filebox2.FileBoxFactory
import app.resource.Resource
import io.reactivex.Observable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.elvalia.filebox.core.FileBox
import com.elvalia.filterdatalib.japper.model.AberrationFilterModel
import com.elvalia.filterdatalib.japper.model.BadTvOneFilterModel
import com.elvalia.filterdatalib.japper.model.BadTvThreeFilterModel
import com.elvalia.filterdatalib.japper.model.BadTvTwoFilterModel
import com.elvalia.filterdatalib.japper.model.BaseFilterModel
import com.elvalia.filterdatalib.japper.model.BillboardFilterModel
import com.elvalia.filterdatalib.japper.model.BlowoutFilterModel
import com.elvalia.filterdatalib.japper.model.BrightnessFilterModel
import com.elvalia.filterdatalib.japper.model.BrokenGlassFilterModel
import com.elvalia.filterdatalib.japper.model.BulgeFilterModel
import com.elvalia.filterdatalib.japper.model.CGAColorsFilterModel
import com.elvalia.filterdatalib.japper.model.ChromaBWFilterModel
import com.elvalia.filterdatalib.japper.model.ChromaTwoFilterModel
import com.elvalia.filterdatalib.japper.model.ColorTintFilterModel
import com.elvalia.filterdatalib.japper.model.ContrastFilterModel
import com.elvalia.filterdatalib.japper.model.CrossHatchFilterModel
import com.elvalia.filterdatalib.japper.model.EstheticFilterModel
import com.elvalia.filterdatalib.japper.model.ExposureFilterModel
import com.elvalia.filterdatalib.japper.model.FilterResponse
import com.elvalia.filterdatalib.japper.model.GlitchFilterOneModel
import com.elvalia.filterdatalib.japper.model.GlitchFilterThreeModel
import com.elvalia.filterdatalib.japper.model.GlitchFilterTwoModel
import com.elvalia.filterdatalib.japper.model.GradientFilterModel
import com.elvalia.filterdatalib.japper.model.GrayScaleFilterModel
import com.elvalia.filterdatalib.japper.model.HalfToneFilterModel
import com.elvalia.filterdatalib.japper.model.HighlightFilterModel
import com.elvalia.filterdatalib.japper.model.HorizontalFilterModel
import com.elvalia.filterdatalib.japper.model.HueFilterModel
import com.elvalia.filterdatalib.japper.model.LookUpFilterModel
import com.elvalia.filterdatalib.japper.model.LuminanceFilterModel
import com.elvalia.filterdatalib.japper.model.MoneyFilterModel
import com.elvalia.filterdatalib.japper.model.MonitorFilterModel
import com.elvalia.filterdatalib.japper.model.MultiplyFilterModel
import com.elvalia.filterdatalib.japper.model.NegativeFilterModel
import com.elvalia.filterdatalib.japper.model.OrangeFilterModel
import com.elvalia.filterdatalib.japper.model.PixellationFilterModel
import com.elvalia.filterdatalib.japper.model.PosterizeFilterModel
import com.elvalia.filterdatalib.japper.model.RadialFilterModel
import com.elvalia.filterdatalib.japper.model.RainFilterModel
import com.elvalia.filterdatalib.japper.model.RedPaperFilterModel
import com.elvalia.filterdatalib.japper.model.RelievoFilterModel
import com.elvalia.filterdatalib.japper.model.SaturationFilterModel
import com.elvalia.filterdatalib.japper.model.ScanLineFilterModel
import com.elvalia.filterdatalib.japper.model.ScreenFilterModel
import com.elvalia.filterdatalib.japper.model.SepiaToneFilterModel
import com.elvalia.filterdatalib.japper.model.ShadowFilterModel
import com.elvalia.filterdatalib.japper.model.SharpenFilterModel
import com.elvalia.filterdatalib.japper.model.SketchOneFilterModel
import com.elvalia.filterdatalib.japper.model.SketchThreeFilterModel
import com.elvalia.filterdatalib.japper.model.SketchTwoFilterModel
import com.elvalia.filterdatalib.japper.model.SobelEdgeFilterModel
import com.elvalia.filterdatalib.japper.model.SwirlFilterModel
import com.elvalia.filterdatalib.japper.model.ThreeInputFilterModel
import com.elvalia.filterdatalib.japper.model.ToneCurveFilterModel
import com.elvalia.filterdatalib.japper.model.ToonFilterModel
import com.elvalia.filterdatalib.japper.model.TriangleFilterModel
import com.elvalia.filterdatalib.japper.model.VerticalFilterModel
import com.elvalia.filterdatalib.japper.model.VignetteFilterModel
import com.elvalia.filterdatalib.japper.model.WhiteBalanceFilterModel
import com.elvalia.filterdatalib.japper.model.ZoomBlurFilterModel
import com.elvalia.filterdatalib.util.RuntimeTypeAdapterFactory
import com.elvalia.japperlib.core.Japper
import com.elvalia.japperlib.core.JapperRequest

/**
 * Repository responsible for fetching filters (either local or remote).
 */
class FilterRepository(context: Context) {


    companion object


    /**
     * Built from the application context rather than the one passed in, so this long-lived store
     * holds no reference to an Activity or other short-lived context. In the shown code the only
     * place this instance is used is the Japper builder below.
     */
    private val storage: FileBox =
        FileBoxFactory.dailyFileBox(context.applicationContext)
    /**
     * Must stay above japper, because Kotlin runs property initializers from top to bottom, and
     * reading a later-declared property during construction gives null. The configured instance
     * carries the polymorphic filter factory, so JSON parsed through it can yield concrete
     * BaseFilterModel subclasses wherever the declared type is the base class.
     */
    private val gson: Gson = GsonBuilder().apply {
        // createAdapterFactory runs during construction, before japper and filterLoader exist. It
        // reads no instance state, and it has to keep it that way, or it would see unset
        // properties.
        registerTypeAdapterFactory(createAdapterFactory())
    }.create()
    /**
     * Needs both storage and gson to be initialized already. Nothing else in the shown code uses
     * either of them, so any change to storage or parsing for filter data goes through the values
     * passed to this builder.
     */
    private val japper: Japper =
        Japper.JapperBuilder(context.applicationContext)
            .setFileBox(storage)
            .setGson(gson)
            .build()

    /**
     * Describes the request but does not run it. It holds an asset path, a remote path ending in
     * the same file name, and FilterResponseCombiner, which produces the single FilterResponse
     * result. Both type arguments are FilterResponse, so the source data and the merged result
     * have the same shape. Nothing is fetched until fetchFilters hands this object to japper.
     * Because the asset name and the remote file name match, a new file version needs both paths
     * changed together.
     */
    private val filterLoader: JapperRequest<FilterResponse, FilterResponse> =
        JapperRequest.JapperRequestBuilder<FilterResponse, FilterResponse>(FilterResponse::class.java)
            .setAssetJsonPath("filter_v2.json")
            .setRemoteJsonPath("https://filters.cdn.example/imagefilterdata/filter_v2.json")
            .setCombineMapper(FilterResponseCombiner())
            .build()


    /**
     * Maps the "filterDataType" field of each filter to its model class.
     */
    private fun createAdapterFactory(): TypeAdapterFactory {


        // Dispatch keys on the JSON field filterDataType: its string value chooses which
        // registered subclass is built where a BaseFilterModel is expected. For example, an entry
        // carrying "filterDataType": "SepiaToneFilterModel" is read as a SepiaToneFilterModel.
        val baseAdapter = RuntimeTypeAdapterFactory.of(
            BaseFilterModel::class.java, "filterDataType", true
        )

        // Each label is taken from the class's simpleName at runtime, not from a string literal.
        // Renaming a model class therefore changes the value the JSON has to carry, and entries in
        // both the bundled file and the remote file would stop matching it.
        baseAdapter.registerSubtype(
            LookUpFilterModel::class.java,
            LookUpFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ToneCurveFilterModel::class.java,
            ToneCurveFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            SepiaToneFilterModel::class.java,
            SepiaToneFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            GrayScaleFilterModel::class.java,
            GrayScaleFilterModel::class.java.simpleName
        )

        // Numbered variants such as GlitchFilterOneModel, Two and Three are separate classes with
        // separate labels. Each needs its own registration, and a JSON entry selects exactly one
        // of them.
        baseAdapter.registerSubtype(
            GlitchFilterOneModel::class.java,
            GlitchFilterOneModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            GlitchFilterTwoModel::class.java,
            GlitchFilterTwoModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            GlitchFilterThreeModel::class.java,
            GlitchFilterThreeModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            AberrationFilterModel::class.java,
            AberrationFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ChromaTwoFilterModel::class.java,
            ChromaTwoFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ChromaBWFilterModel::class.java,
            ChromaBWFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            MonitorFilterModel::class.java,
            MonitorFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            SobelEdgeFilterModel::class.java,
            SobelEdgeFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            LuminanceFilterModel::class.java,
            LuminanceFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            CrossHatchFilterModel::class.java,
            CrossHatchFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            HalfToneFilterModel::class.java,
            HalfToneFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            MoneyFilterModel::class.java,
            MoneyFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ZoomBlurFilterModel::class.java,
            ZoomBlurFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            SwirlFilterModel::class.java,
            SwirlFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            BulgeFilterModel::class.java,
            BulgeFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            PixellationFilterModel::class.java,
            PixellationFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            BadTvOneFilterModel::class.java,
            BadTvOneFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            BadTvTwoFilterModel::class.java,
            BadTvTwoFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            BadTvThreeFilterModel::class.java,
            BadTvThreeFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ScanLineFilterModel::class.java,
            ScanLineFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            BlowoutFilterModel::class.java,
            BlowoutFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            BrokenGlassFilterModel::class.java,
            BrokenGlassFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ColorTintFilterModel::class.java,
            ColorTintFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            EstheticFilterModel::class.java,
            EstheticFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            HorizontalFilterModel::class.java,
            HorizontalFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            VerticalFilterModel::class.java,
            VerticalFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            NegativeFilterModel::class.java,
            NegativeFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            RadialFilterModel::class.java,
            RadialFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            TriangleFilterModel::class.java,
            TriangleFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            RelievoFilterModel::class.java,
            RelievoFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            OrangeFilterModel::class.java,
            OrangeFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            CGAColorsFilterModel::class.java,
            CGAColorsFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            RedPaperFilterModel::class.java,
            RedPaperFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            GradientFilterModel::class.java,
            GradientFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            RainFilterModel::class.java,
            RainFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            BillboardFilterModel::class.java,
            BillboardFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            PosterizeFilterModel::class.java,
            PosterizeFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            SketchOneFilterModel::class.java,
            SketchOneFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            SketchTwoFilterModel::class.java,
            SketchTwoFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            SketchThreeFilterModel::class.java,
            SketchThreeFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ToonFilterModel::class.java,
            ToonFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            MultiplyFilterModel::class.java,
            MultiplyFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ScreenFilterModel::class.java,
            ScreenFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ThreeInputFilterModel::class.java,
            ThreeInputFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            BrightnessFilterModel::class.java,
            BrightnessFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ContrastFilterModel::class.java,
            ContrastFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            WhiteBalanceFilterModel::class.java,
            WhiteBalanceFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            SaturationFilterModel::class.java,
            SaturationFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            HueFilterModel::class.java,
            HueFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            VignetteFilterModel::class.java,
            VignetteFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            SharpenFilterModel::class.java,
            SharpenFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            HighlightFilterModel::class.java,
            HighlightFilterModel::class.java.simpleName
        )

        baseAdapter.registerSubtype(
            ShadowFilterModel::class.java,
            ShadowFilterModel::class.java.simpleName
        )

        // Last registration in the table. A new BaseFilterModel subclass can be chosen by this
        // factory only after it is registered here with its simpleName label, before the return.
        baseAdapter.registerSubtype(
            ExposureFilterModel::class.java,
            ExposureFilterModel::class.java.simpleName
        )


        // Returned as the TypeAdapterFactory interface for the gson builder. After this point
        // nothing in the shown code keeps a reference to baseAdapter, so the subtype table cannot
        // change once construction finishes.
        return baseAdapter
    }


    /**
     * Each call passes the same prebuilt request to the shared japper. The result type wraps
     * FilterResponse in Resource, so loading and failure states reach the subscriber through that
     * wrapper. The choice between asset, storage and network data, and when emissions happen, is
     * made inside Japper, not in this class.
     */
    fun fetchFilters(): Observable<Resource<FilterResponse>> {
        // No subscribeOn or observeOn is applied here, so any threading comes from Japper or from
        // whoever subscribes.
        return japper.fetch(filterLoader)
    }


}
