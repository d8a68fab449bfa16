/*
 * Turns a deep-link result into the matching editor tool screen. createFragment tests the result's
 * subtype in a fixed order and hands off to one private builder per tool, returning null when the
 * result is null or of an unlisted subtype. Each tool builder makes the tool fragment, gives it
 * the selected bitmap, then passes it to attachToEditor, which adds it only when the host activity
 * is a PhotoEditorActivity. The builders keep no shared state and return the fragment whether or
 * not it was added. createFilterFragment and createShareFragment are public too, so callers can
 * open those screens without going through a deep link.
 */
package editor

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.image.util.toDeepLinkFilterType
import com.elvalia.croppylib.ImageCropFragment
import com.elvalia.croppylib.data.CropRequest
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.deeplinklib.model.DeepLinkResult.CropDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.DripDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.FilterDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.FitDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.LightFxDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.MirrorDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.PortraitDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.SegmentationDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.SketchDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.StickerDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.TextDeepLinkData
import com.elvalia.deeplinklib.model.DeepLinkResult.TransformDeepLinkData
import com.elvalia.imagedriplib.DripSegmentationTabConfig
import com.elvalia.imagedriplib.ImageDripFragment
import com.elvalia.imagefilterlib.FilterTab
import com.elvalia.imagefilterlib.FilterTabConfig
import com.elvalia.imagefilterlib.ImageFilterFragment
import com.elvalia.imagefitlib.ImageFitFragment
import com.elvalia.imagefxlib.ImageFxFragment
import com.elvalia.imagemirrorlib.ui.ImageMirrorFragment
import com.elvalia.imagesharelib.ImageShareFragment
import com.elvalia.imagesharelib.ShareFragmentConfig
import com.elvalia.imagesketchlib.SketchEditFragment
import com.elvalia.imagestickerlib.ImageStickerFragment
import com.elvalia.imagetransformlib.ui.ImageTransformFragment
import com.elvalia.photoeditorlib.main.PhotoEditorActivity
import com.elvalia.portraitlib.ImagePortraitFragment
import com.elvalia.portraitlib.PortraitSegmentationTabConfig
import com.elvalia.portraitlib.PortraitSegmentationType
import com.elvalia.segmentationuilib.SegmentationMainFragment
import com.elvalia.texteditorlib.ui.fragment.TextEditorMainFragment

/**
 * Stateless singleton: every method reads the host fragment's activity at call time, so a host
 * with no activity still yields a fragment, which is just never added.
 */
object EditorFragmentFactory {

    /**
     * Exactly one branch runs, chosen by the runtime type of deepLinkResult; a null result fails
     * every is-check and reaches the final null, as does any subtype not listed. A null return
     * means no tool screen was built or added.
     */
    fun createFragment(
        mainEditorFragment: Fragment,
        selectedBitmap: Bitmap,
        deepLinkResult: DeepLinkResult?
    ): Fragment? {
        return if (deepLinkResult is CropDeepLinkData) {
            createCropFragment(mainEditorFragment, selectedBitmap)
        } else if (deepLinkResult is FitDeepLinkData) {
            createFitFragment(mainEditorFragment, selectedBitmap)
        } else if (deepLinkResult is FilterDeepLinkData) {
            // The tab argument is always FilterTab.FILTER, but the result is non-null here, so
            // createFilterFragment uses the result itself and the tab goes unused.
            createFilterFragment(mainEditorFragment, selectedBitmap, deepLinkResult, FilterTab.FILTER)
        } else if (deepLinkResult is SegmentationDeepLinkData) {
            createSegmentationFragment(mainEditorFragment, selectedBitmap, deepLinkResult)
        } else if (deepLinkResult is TransformDeepLinkData) {
            // Transform, sketch, portrait, sticker, fit and crop pass on no deep-link data; their
            // result type only picks the tool and any payload it carries is dropped.
            createTransformFragment(mainEditorFragment, selectedBitmap)
        } else if (deepLinkResult is LightFxDeepLinkData) {
            createFxFragment(mainEditorFragment, selectedBitmap, deepLinkResult)
        } else if (deepLinkResult is TextDeepLinkData) {
            createTextFragment(mainEditorFragment, selectedBitmap, deepLinkResult)
        } else if (deepLinkResult is SketchDeepLinkData) {
            createSketchFragment(mainEditorFragment, selectedBitmap)
        } else if (deepLinkResult is MirrorDeepLinkData) {
            createMirrorFragment(mainEditorFragment, selectedBitmap, deepLinkResult)
        } else if (deepLinkResult is PortraitDeepLinkData) {
            createPortraitFragment(mainEditorFragment, selectedBitmap)
        } else if (deepLinkResult is StickerDeepLinkData) {
            createStickerFragment(mainEditorFragment, selectedBitmap)
        } else if (deepLinkResult is DripDeepLinkData) {
            createDripFragment(mainEditorFragment, selectedBitmap, deepLinkResult)
        } else {
            null
        }
    }

    private fun createSegmentationFragment(
        editorFragment: Fragment,
        bitmap: Bitmap,
        deepLinkData: SegmentationDeepLinkData
    ): SegmentationMainFragment {
        // The deep-link payload goes to newInstance and the bitmap is set afterwards; the setter
        // differs by tool (setImageBitmap, setBitmap, setInitialBitmap or a bitmap property), so
        // follow the target fragment's own API when adding a tool.
        val fragment = SegmentationMainFragment.newInstance(deepLinkData)
        fragment.setImageBitmap(bitmap)
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    private fun createTransformFragment(
        editorFragment: Fragment,
        bitmap: Bitmap
    ): ImageTransformFragment {
        val fragment = ImageTransformFragment.newInstance()
        fragment.bitmap = bitmap
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    /**
     * With a null deepLinkResult, selectedFilterTab is turned into FilterDeepLinkData through
     * toDeepLinkFilterType, so both paths give ImageFilterFragment the same kind of argument; with
     * a non-null result the tab is ignored. Example: a call from createFragment passes FILTER, but
     * its non-null result wins.
     */
    fun createFilterFragment(
        editorFragment: Fragment,
        bitmap: Bitmap,
        deepLinkResult: FilterDeepLinkData?,
        selectedFilterTab: FilterTab
    ): ImageFilterFragment {
        val fragment: ImageFilterFragment

        if (deepLinkResult == null) {
            fragment = ImageFilterFragment.newInstance(
                FilterTabConfig(),
                FilterDeepLinkData(
                    selectedFilterTab.toDeepLinkFilterType()
                )
            )
        } else {
            fragment = ImageFilterFragment.newInstance(
                FilterTabConfig(),
                deepLinkResult
            )
        }

        // As in every tool builder, the bitmap is set before attaching, so the fragment already
        // holds its image when it is handed to the host activity.
        fragment.setBitmap(bitmap)
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    private fun createMirrorFragment(
        editorFragment: Fragment,
        bitmap: Bitmap,
        deepLinkResult: MirrorDeepLinkData
    ): ImageMirrorFragment {
        val fragment = ImageMirrorFragment.newInstance(deepLinkResult)
        fragment.bitmap = bitmap
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    /**
     * Every crop entry gets the same fixed CropRequest, four true flags and one null in the
     * positional order CropRequest defines; nothing from the deep link reaches it.
     */
    private fun createCropFragment(editorFragment: Fragment, bitmap: Bitmap): ImageCropFragment {

        val fragment = ImageCropFragment.newInstance(
            CropRequest(
                true,
                true,
                null,
                true,
                true
            )
        )

        fragment.setBitmap(bitmap)
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    private fun createTextFragment(
        editorFragment: Fragment,
        bitmap: Bitmap,
        deepLinkResult: TextDeepLinkData
    ): TextEditorMainFragment {
        val fragment = TextEditorMainFragment.newInstance(deepLinkResult)
        fragment.setImageBitmap(bitmap)
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    private fun createFxFragment(
        editorFragment: Fragment,
        bitmap: Bitmap,
        deepLinkResult: LightFxDeepLinkData
    ): ImageFxFragment {
        val fragment = ImageFxFragment.newInstance(deepLinkResult)
        fragment.setInitialBitmap(bitmap)
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    private fun createSketchFragment(editorFragment: Fragment, bitmap: Bitmap): SketchEditFragment {
        val fragment = SketchEditFragment.newInstance()
        fragment.bitmap = bitmap
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    /**
     * Always opens in PORTRAIT_OVERLAY mode with the shared tab list from
     * PortraitSegmentationTabConfig.
     */
    private fun createPortraitFragment(
        editorFragment: Fragment,
        bitmap: Bitmap
    ): ImagePortraitFragment {
        val fragment = ImagePortraitFragment.newInstance(
            PortraitSegmentationType.PORTRAIT_OVERLAY,
            PortraitSegmentationTabConfig.tabList
        )

        fragment.setBitmap(bitmap)
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    private fun createStickerFragment(
        editorFragment: Fragment,
        bitmap: Bitmap
    ): ImageStickerFragment {
        val fragment = ImageStickerFragment.newInstance()
        fragment.setBitmap(bitmap)
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    private fun createFitFragment(editorFragment: Fragment, bitmap: Bitmap): ImageFitFragment {
        val fragment = ImageFitFragment.newInstance()
        fragment.setBitmap(bitmap)
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    private fun createDripFragment(
        editorFragment: Fragment,
        bitmap: Bitmap,
        deepLinkResult: DripDeepLinkData
    ): ImageDripFragment {
        // Unlike the other tools, drip is built through its FACTORY object and also receives the
        // drip tab list alongside the deep-link data.
        val fragment = ImageDripFragment.FACTORY.newInstance(deepLinkResult, DripSegmentationTabConfig.tabList)

        fragment.bitmap = bitmap
        attachToEditor(editorFragment.activity, fragment)

        return fragment
    }

    /**
     * Takes a saved file path instead of a bitmap, plus a default ShareFragmentConfig; like the
     * tool builders it attaches the fragment and returns it either way.
     */
    fun createShareFragment(editorFragment: Fragment, filePath: String): ImageShareFragment {
        val shareFragment = ImageShareFragment.newInstance(
            filePath,
            ShareFragmentConfig()
        )

        attachToEditor(editorFragment.activity, shareFragment)
        return shareFragment
    }

    /**
     * The as? cast turns this into a no-op when the activity is null or is a different
     * FragmentActivity, and the cast itself cannot throw; the fragment is then returned to the
     * caller but never added.
     */
    private fun attachToEditor(activity: FragmentActivity?, fragment: Fragment) {
        (activity as? PhotoEditorActivity)?.addFragment(fragment)
    }
}
