/*
 * Loads a sticker's bitmap off the main thread and adds it to a parent ViewGroup as a sticker
 * view. addSticker picks a loader by sticker kind, either a local file or a bundled resource. Back
 * on the main thread it detects the file type and builds a StickerView for PNG and WEBP or a
 * GifImageView for GIF. Every view gets the shared remove and scale icons and a listener that
 * brings a selected sticker to the front.
 */
package sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.view.ViewGroup
import app.drawable.DrawableIds
import app.res6.StickerConfigHolder
import com.elvalia.canvastext.BaseData
import com.elvalia.canvastext.CanvasTextView
import com.elvalia.canvastext.DecorateView
import com.elvalia.gif.GifImageView
import com.elvalia.sticker.StickerView
import com.elvalia.stickerlibdata.data.AppType
import com.elvalia.stickerlibdata.data.Sticker
import com.elvalia.stickerlibdata.data.asset.model.AssetSticker
import com.elvalia.stickerlibdata.data.db.collection.LocalSticker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import net.elvalia.stickerkeyboardlib.util.file.FileType
import sticker.file.FileTypeDetector
import sticker.loader.BitmapLoader

class StickerAdder(context: Context) {

    private val stickerLoader = BitmapLoader(context)
    private val fileTypeDetector = FileTypeDetector(context)

    /**
     * Both icons are decoded once per StickerAdder and reused for every view it creates.
     */
    private val removeIcon = BitmapFactory.decodeResource(context.resources, DrawableIds.sticker_remove_text)
    private val scaleIcon = BitmapFactory.decodeResource(context.resources, DrawableIds.sticker_scale_text)

    private class StickerSelectedListener : CanvasTextView.TextAndStickerSelectedListener {
        override fun onTextSelected(data: BaseData) {}

        override fun onStickerSelected(decorateView: DecorateView) {
            // Raising the selected view above its siblings keeps it on top of the other stickers.
            decorateView.bringToFront()
        }
    }

    //region Sticker Adder

    @SuppressLint("CheckResult")
    fun addSticker(sticker: Sticker, parent: ViewGroup) {

        val stickerSelectedListener = StickerSelectedListener()

        // Only LocalSticker and AssetSticker are handled, and a LocalSticker needs a non-null
        // filePath. Any other subtype throws here, before anything is subscribed.
        val stickerObservable = when (sticker) {
            is LocalSticker -> stickerLoader.loadFromFilePath(sticker.filePath!!)
            is AssetSticker -> stickerLoader.loadFromResource(sticker.image)
            else -> throw IllegalStateException("No sticker type found")
        }

        // Loading runs on the io scheduler and the view work happens on the main thread. Errors
        // are only printed, so the parent then gets no view.
        stickerObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stickerViewConfig ->

                val fileType = when (sticker) {
                    is AssetSticker -> fileTypeDetector.resolveResourceFileType(sticker.image)
                    is LocalSticker -> fileTypeDetector.resolveFileType(sticker.filePath!!)

                    else -> throw IllegalStateException("Can not handle sticker type: ${sticker::class.java.canonicalName}")
                }

                // Only PNG, WEBP and GIF produce a view; any other detected type throws.
                val result: StickerView = when (fileType) {
                    FileType.PNG,
                    FileType.WEBP -> {
                        // The resource id or the file path is passed according to kind, with 0 or
                        // null for the one that does not apply.
                        StickerView(
                            parent.context,
                            stickerViewConfig.bitmap,
                            null,
                            removeIcon,
                            scaleIcon,
                            if (sticker is AssetSticker) sticker.image else 0,
                            if (sticker is LocalSticker) sticker.filePath else null,
                            false
                        )
                    }

                    FileType.GIF -> {
                        val isLocal = sticker is LocalSticker
                        GifImageView(parent.context, stickerViewConfig.bitmap, null, removeIcon, scaleIcon, if (sticker is AssetSticker) sticker.image else 0, if (isLocal) sticker.filePath else null).apply {
                            // The GIF file is attached only for local stickers, and only when the
                            // configured app types include VIDEO.
                            if (isLocal && StickerConfigHolder.configuration.appTypeList.contains(AppType.VIDEO)) {
                                setFile(File(sticker.filePath), sticker.filePath)
                            }
                        }
                    }

                    else -> throw IllegalStateException("Can not handle this sticker type: ${fileType.typeName}")
                }

                result.setTextAndStickerSelectedListener(stickerSelectedListener)
                // Each new view is appended last, so it draws above the stickers added before it.
                parent.addView(result)
            }, { error ->
                error.printStackTrace()
            })
    }

    //endregion
}
