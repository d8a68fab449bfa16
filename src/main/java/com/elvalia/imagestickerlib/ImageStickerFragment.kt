/*
 * Hosts a sticker editor over one image. It shows the bitmap in ImageDisplayView and keeps the
 * sticker container sized to the image's on-screen rectangle. On apply, it redraws every sticker
 * onto a full-size copy of the bitmap. On first creation the bitmap is also saved to a file, and
 * its path goes into the saved state, so a recreated fragment decodes the image from disk while
 * the sticker helper restores the stickers.
 */
package com.elvalia.imagestickerlib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.binding3.FragmentBindingFactory
import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.canvastext.StickerStateHelper
import ui.sticker.databinding.StickerViewBinding
import com.elvalia.sticker.StickerView
import net.elvalia.stickerkeyboardlib.ui.StickerKeyboardDisplayer
import ui.ext.ifNull
import ui.ext.safeDispose

class ImageStickerFragment : Fragment() {

    private val bindingDelegate = FragmentBindingFactory.create<StickerViewBinding>(ImageStickerLayoutIds.fragment_image_sticker)

    private val binding: StickerViewBinding by bindingDelegate

    private var bitmap: Bitmap? = null
    private var onBitmapApplied: ((Bitmap?) -> Unit)? = null
    private var onKeyboardVisibilityChanged: ((isKeyBoardShow: Boolean) -> Unit)? = null
    private var onPurchaseSuccessful: (() -> Unit)? = null
    /**
     * Holds the file-save subscription so onDestroyView can dispose of it.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null
    private var fileSaver: BitmapSaver? = null
    /**
     * Path of the saved copy of the initial bitmap; it survives recreation under KEY_PICTURE_PATH.
     */
    private var picturePath: String? = null

    /**
     * Handles back presses in priority order. A visible market fragment in the activity is popped
     * first; otherwise a visible sticker keyboard is hidden; otherwise the host is told whether
     * any stickers exist.
     */
    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val stickerKeyboardFragment =
                childFragmentManager.findFragmentById(ViewIdConstants.stickerKeyboardContainer)
            val marketFragment =
                activity?.supportFragmentManager?.findFragmentById(ViewIdConstants.containerStickerMarket)

            if (marketFragment != null && marketFragment.isAdded && marketFragment.isVisible) {
                try {
                    activity?.supportFragmentManager?.popBackStackImmediate()
                } catch (e: Exception) {
                }
            } else if (stickerKeyboardFragment != null && stickerKeyboardFragment.isVisible) {
                StickerKeyboardDisplayer.hideKeyboardIfVisible(childFragmentManager)
            } else {
                // True when the container holds stickers, and the host then gets true. Otherwise
                // the callback disables itself, so the next back press passes to the dispatcher's
                // other handlers, and the host gets false.
                val countDeletedStickers = binding.stickerViewContainer.hasAnyStickers()
                if (countDeletedStickers) {
                    onKeyboardVisibilityChanged?.invoke(true)
                } else {
                    isEnabled = false
                    onKeyboardVisibilityChanged?.invoke(false)
                }
            }
        }
    }

    private val backPressedCallback = BackPressedCallback()

    private val stickerHelper = StickerStateHelper()

    /**
     * Builds the result at the bitmap's own size. It copies the bitmap, then draws each
     * StickerView child with its canvas matrix scaled from screen to bitmap pixels. The result
     * goes to onBitmapApplied, and it is null when the bitmap is missing or recycled.
     */
    private fun applyStickersToBitmap() {
        val resultBitmap = bitmap?.let {
            if (!it.isRecycled) {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                val clipRect = binding.imageDisplayView.clipRect

                // A screen-to-bitmap factor taken from the widths alone, which fits both axes
                // because the display keeps the aspect ratio. For example, a 2000px-wide bitmap
                // shown 500px wide gives 4.
                val rectScale = it.width / clipRect.width()

                // ARGB_8888 keeps the stickers' alpha whatever config the source uses.
                val bitmapResult: Bitmap = Bitmap.createBitmap(
                    it.width,
                    it.height,
                    Bitmap.Config.ARGB_8888
                )

                Canvas(bitmapResult).apply {
                    drawBitmap(it, 0f, 0f, paint)

                    binding.stickerViewContainer.children
                        .filter {
                            it is StickerView
                        }
                        .map {
                            it as StickerView
                        }
                        .forEach {
                            val stickerData = it.data

                            val matrix = Matrix()
                            matrix.set(stickerData.canvasMatrix)
                            // postScale applies after the sticker's own canvasMatrix, enlarging
                            // its whole placement by rectScale. The container sits exactly over
                            // clipRect, so its origin matches the bitmap's origin.
                            matrix.postScale(rectScale, rectScale)

                            // setMatrix replaces the canvas matrix rather than concatenating, so
                            // no sticker inherits the previous sticker's transform.
                            setMatrix(matrix)

                            if (!it.stickerBitmap.isRecycled) {
                                drawBitmap(
                                    it.stickerBitmap,
                                    stickerData.xPos,
                                    stickerData.yPos,
                                    it.stickerPaint
                                )
                            }
                        }
                }

                bitmapResult
            } else {
                null
            }
        }

        onBitmapApplied?.invoke(resultBitmap)
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onApplyClicked(view: View) {
        // Disabling the callback first lets later back presses leave the screen instead of
        // reporting to the host again.
        backPressedCallback.isEnabled = false
        applyStickersToBitmap()
    }

    private fun onStickerKeyboardClicked(view: View) {
        showStickerKeyboard()
    }

    /**
     * Resizes and moves the sticker container to cover the image's on-screen rectangle, with the
     * float edges truncated to ints. Fresh RelativeLayout params replace the container's previous
     * ones.
     */
    private fun updateStickerLayout(clipRect: RectF) {
        val container = binding.stickerViewContainer
        val layoutParams = RelativeLayout.LayoutParams(
            clipRect.width().toInt(),
            clipRect.height().toInt()
        )
        layoutParams.topMargin = clipRect.top.toInt()
        layoutParams.leftMargin = clipRect.left.toInt()

        container.layoutParams = layoutParams
        binding.stickerViewContainer.requestLayout()
    }

    /**
     * Writes the current bitmap as a JPG on the io scheduler and stores the path on the main
     * thread when the save succeeds. Errors are ignored and leave picturePath unset. It does
     * nothing until fileSaver exists.
     */
    private fun saveInitialBitmapToFile() {
        fileSaver?.apply {
            disposable = save(
                BitmapSaveRequest(
                    bitmap = bitmap,
                    directory = StringResources.directory,
                    imageFileExtension = ImageFileExtension.JPG
                )
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            picturePath = it.data?.savedPath
                        }
                    },
                    {

                    }
                )
        }
    }

    fun setOnBitmapApplied(callback: ((bitmap: Bitmap?) -> Unit)?) {
        this.onBitmapApplied = callback
    }

    /**
     * Only stores the bitmap; it reaches the display view in onViewCreated, so call this before
     * the view is created.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }


    fun setOnKeyboardVisibilityChanged(callback: ((isKeyBoardShow: Boolean) -> Unit)?) {
        this.onKeyboardVisibilityChanged = callback
    }

    fun setOnPurchaseSuccessful(onPurchaseSuccessful: () -> Unit) {
        this.onPurchaseSuccessful = onPurchaseSuccessful
    }

    private fun showStickerKeyboard() {
        StickerKeyboardDisplayer.showKeyboard(
            childFragmentManager,
            binding.stickerViewContainer,
            ViewIdConstants.stickerKeyboardContainer,
            ViewIdConstants.containerStickerMarket,
            { StickerKeyboardDisplayer.hideKeyboardIfVisible(childFragmentManager) },
            { onPurchaseSuccessful?.invoke() })
    }

    /**
     * Runs after onViewCreated. The back callback is tied to viewLifecycleOwner, so it is removed
     * with the view. fileSaver must be created before the first-run save below uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        activity?.let {
            fileSaver = BitmapSaver(it.applicationContext)
        }

        // Only a fresh start saves the file; after recreation, picturePath has already been read
        // from the bundle.
        savedInstanceState.ifNull {
            saveInitialBitmapToFile()
        }

        stickerHelper.restoreStickers(
            activity,
            savedInstanceState,
            binding.stickerViewContainer,
            ViewIdConstants.sticker_view_container,
            null
        )

        binding.stickerViewContainer.attachStickerPlacer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.apply {
            root.isFocusableInTouchMode = true
            root.requestFocus()
        }.root
    }

    override fun onDestroyView() {
        disposable.safeDispose()
        super.onDestroyView()
    }

    /**
     * A hidden fragment stops intercepting back presses, and showing it again re-enables the
     * callback.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        backPressedCallback.isEnabled = !hidden
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the path rather than the bitmap, so recreation reloads the image from disk in
        // onViewCreated.
        outState.putString("KEY_PICTURE_PATH", picturePath)
        stickerHelper.saveStickers(outState, binding.stickerViewContainer, null)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set listeners
        binding.imageViewBack.setOnClickListener(::onBackClicked)
        binding.layoutApply.setOnClickListener(::onApplyClicked)

        // Registered before setImageBitmap below, so the initial fit already positions the sticker
        // container.
        binding.imageDisplayView.onClipRectFChanged = ::updateStickerLayout

        savedInstanceState?.let { bundle ->
            picturePath = bundle.getString("KEY_PICTURE_PATH")

            picturePath?.let {
                // decodeFile returns null when the file cannot be decoded, which leaves the
                // display empty.
                bitmap = BitmapFactory.decodeFile(it)
            }
        }

        binding.imageDisplayView.setImageBitmap(bitmap)

        binding.layoutBottomController.setOnClickListener(::onStickerKeyboardClicked)
    }

    /**
     * Opens the sticker keyboard every time view state is restored, including first creation, when
     * the bundle is null.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        showStickerKeyboard()
    }

    companion object {
        fun newInstance(): ImageStickerFragment {
            return ImageStickerFragment()
        }
    }
}
