/*
 * Picks a handler for a parsed deep link by asking each registered handler, in list order, whether
 * it matches. The first handler that matches is returned, and the caller can then use it to
 * resolve the link.
 */
package app.deeplink.handler

import com.elvalia.deeplinklib.model.DeepLinkObject

class DeepLinkRouter {

    /**
     * The list is fixed when the router is built. If two handlers ever match the same object, the
     * one listed earlier wins.
     */
    private val handlers = arrayListOf<DeepLinkHandler>(
        SegmentationDeepLinkHandler(),
        CollageDeepLinkHandler(),
        DripDeepLinkHandler(),
        EditDeepLinkHandler(),
        LightFxDeepLinkHandler(),
        MirrorDeepLinkHandler(),
        PortraitDeepLinkHandler(),
        ShapeDeepLinkHandler(),
        SketchDeepLinkHandler(),
        StickerDeepLinkHandler(),
        ContrastDeepLinkHandler(),
        CropDeepLinkHandler(),
        DoubleExposureDeepLinkHandler(),
        MagicDeepLinkHandler(),
        PipDeepLinkHandler(),
        ScrapBookDeepLinkHandler(),
        SquareDeepLinkHandler(),
        TextDeepLinkHandler(),
        FilterDeepLinkHandler(),
        FitDeepLinkHandler(),
        TransformDeepLinkHandler(),
        PopArtDeepLinkHandler(),
        PosterDeepLinkHandler(),
        DuotoneDeepLinkHandler(),
        SubscriptionDeepLinkHandler(),
        CollageBlurDeepLinkHandler(),
        FaceCameraDeepLinkHandler(),
        CameraDeepLinkHandler(),
        MakeUpDeepLinkHandler()
    )

    /**
     * Stops at the first match. It returns null when no handler matches, for example for a type
     * that none of the listed handlers checks.
     */
    fun findHandler(deepLinkObject: DeepLinkObject): DeepLinkHandler? {

        for (deepLinkHandler in handlers) {
            if (deepLinkHandler.matches(deepLinkObject)) {
                return deepLinkHandler
            }
        }

        return null
    }
}
