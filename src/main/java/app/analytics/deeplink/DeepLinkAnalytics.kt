/*
 * Builds analytics events and sends them through EventBox; no state is kept between calls.
 * trackHomeClick records a home_click event with the button and type, and adds module only when it
 * is given. trackStoryNavigate maps a deep link result to a short module label and sends it as a
 * story_navigate event. Each call builds exactly one EventRequest with its builder and sends it at
 * once.
 */
package app.analytics.deeplink

import com.elvalia.deeplinklib.model.DeepLinkResult
import net.elvalia.analyticslib.eventbox.EventBox
import net.elvalia.analyticslib.eventbox.EventRequest

object DeepLinkAnalytics {

    /**
     * When module is null the event carries no module key at all, rather than a null value; button
     * and type are always present.
     */
    fun trackHomeClick(
        module : String?,
        buttonType : String,
        type : Int
    ) {
        val eventRequestBuilder =
            EventRequest.EventRequestBuilder(
                "home_click"
            )
                .addData(
                    "button" to buttonType
                )
                .addData(
                    "type" to type
                )

        // The module entry is added to the same builder before build() runs, so it is part of the
        // sent request only on this branch.
        if (module != null) {
            eventRequestBuilder
                .addData(
                    "module" to module
                )
        }

        EventBox.send(
            eventRequestBuilder.build()
        )
    }

    fun trackStoryNavigate(
        deepLinkResult: DeepLinkResult?
    ) {

        // The when is used as a value with null as a branch, so it must cover every case of
        // DeepLinkResult; a new subtype will not compile until it gets a label here.
        val moduleString = when (deepLinkResult) {
            is DeepLinkResult.SegmentationDeepLinkData -> {
                // Checked in order, so a background ID wins over motion and motion over blur. For
                // example, backgroundId "" with hasMotion true gives "motion". A null hasMotion or
                // hasBlur counts as false, and with none of them set the label is "spiral".
                if (!deepLinkResult.backgroundId.isNullOrEmpty())
                    "background"
                else if (deepLinkResult.hasMotion == true)
                    "motion"
                else if (deepLinkResult.hasBlur == true)
                    "blur"
                else
                    "spiral"
            }

            is DeepLinkResult.DripDeepLinkData -> {
                "drip"
            }
            // Branches without "is" compare the value for equality with a single object, while
            // "is" branches match any instance of that subtype.
            DeepLinkResult.CollageDeepLinkData -> {
                "collage"
            }
            DeepLinkResult.EditDeepLinkData -> {
                "edit"
            }
            is DeepLinkResult.LightFxDeepLinkData -> {
                "light_fx"
            }
            is DeepLinkResult.MirrorDeepLinkData -> {
                "mirror"
            }
            DeepLinkResult.PortraitDeepLinkData -> {
                "portrait"
            }
            DeepLinkResult.ShapeDeepLinkData -> {
                "shape"
            }
            DeepLinkResult.SketchDeepLinkData -> {
                "sketch"
            }
            DeepLinkResult.StickerDeepLinkData -> {
                "sticker"
            }
            is DeepLinkResult.MagicDeepLinkData -> {
                "magic"
            }
            DeepLinkResult.PIPDeepLinkData -> {
                "pip"
            }
            is DeepLinkResult.DoubleExposureDeepLinkData -> {
                "2x"
            }
            DeepLinkResult.ScrapBookDeepLinkData -> {
                "scrap_book"
            }
            DeepLinkResult.FitDeepLinkData -> {
                "fit"
            }
            DeepLinkResult.CropDeepLinkData -> {
                "crop"
            }
            DeepLinkResult.SquareDeepLinkData -> {
                "square"
            }
            DeepLinkResult.ContrastDeepLinkData -> {
                "contrast"
            }
            DeepLinkResult.TransformDeepLinkData -> {
                "transform"
            }
            is DeepLinkResult.TextDeepLinkData -> {
                "text"
            }
            is DeepLinkResult.FilterDeepLinkData -> {
                "filter"
            }
            is DeepLinkResult.PopArtDeepLinkData -> {
                "cysatix"
            }
            is DeepLinkResult.PosterDeepLinkData -> {
                "poster"
            }
            is DeepLinkResult.DuotoneDeepLinkData -> {
                "duotone"
            }
            DeepLinkResult.MakeUpDeepLinkData -> {
                "beauty"
            }
            DeepLinkResult.FaceCameraDeepLinkData -> {
                "face_camera"
            }
            DeepLinkResult.CameraDeepLinkData -> {
                "camera"
            }
            DeepLinkResult.CollageBlurDeepLinkData -> {
                "collage_blur"
            }
            // Subscription links, undefined links and a missing result all report the same
            // "unknown" label.
            DeepLinkResult.SubscriptionDeepLinkData,
            is DeepLinkResult.UndefinedDeepLinkData,
            null -> {
                "unknown"
            }
        }

        // Exactly one story_navigate event is sent for each call, including for null input.
        EventBox.send(
            EventRequest.EventRequestBuilder(
                "story_navigate"
            )
                .addData(
                    "module" to moduleString
                )
                .build()
        )
    }

}
