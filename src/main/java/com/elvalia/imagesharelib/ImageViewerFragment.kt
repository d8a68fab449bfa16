/*
 * Shows a saved image file full screen as an overlay fragment. show() adds it to a container with
 * a back stack entry and passes the path in its arguments, and onCreate reads that path back.
 * onActivityCreated registers the back callback and starts decoding a downsampled bitmap, with
 * 1500 as the requested size, on the io scheduler. The result comes back on the main thread, where
 * the image view takes the bitmap's aspect ratio and fades in, and the progress bar hides. Tapping
 * the root view or calling dismiss goes through the activity's back press, which the callback
 * turns into one back stack pop.
 */
package com.elvalia.imagesharelib

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bindingdelegate.binding
import app.sharelayout.ShareImageBinding
import ui.ext.addTo
import ui.ext.disposeAll
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ImageViewerFragment : Fragment() {

    private val binding by binding<ShareImageBinding>(R.layout.fragment_image_viewer)

    private lateinit var filePath: String

    private val thumbnailLoader = ThumbnailLoader()

    private val disposables = CompositeDisposable()

    /**
     * Handles back only while some fragment sits in R.id.container_preview. It pops the top back
     * stack entry at once, swallowing any exception, then disables itself so later presses pass to
     * other handlers. While it is enabled and that container is empty, or fragmentManager is null,
     * the press is consumed and nothing happens.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fragmentManager?.let { fragmentManager ->
                val container = fragmentManager.findFragmentById(R.id.container_preview)

                if (container != null) {
                    try {
                        fragmentManager.popBackStackImmediate()
                    } catch (e: Exception) {
                        // No-Op
                    }

                    isEnabled = false
                }
            }
        }
    }

    companion object {
        /**
         * The argument key must match the one read in onCreate. commitAllowingStateLoss lets this
         * run after the host has saved its state, but the transaction can then be lost when that
         * state is restored.
         */
        fun show(fragmentManager: FragmentManager, containerViewId: Int, savedImagePath: String) {
            val viewerFragment = ImageViewerFragment()
            val bundle = Bundle()
            bundle.putString("KEY_BUNDLE_FILE_PATH", savedImagePath)
            viewerFragment.arguments = bundle

            fragmentManager
                .beginTransaction()
                .add(containerViewId, viewerFragment)
                .addToBackStack("image_viewer_fragment")
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument becomes an empty path. Decoding it yields no bitmap, so showThumbnail
        // returns early and the progress bar stays.
        filePath = arguments?.getString("KEY_BUNDLE_FILE_PATH").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.rootLayout.setOnClickListener { view ->
            onCloseClicked(view)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutBackground.animate().alpha(1f).setDuration(150).start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered with the view's lifecycle owner, so the callback leaves the dispatcher when
        // the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)

        // Single.create defers decoding until subscribe, so subscribeOn moves the file reads to
        // the io scheduler. observeOn brings the result back to the main thread for the view
        // changes in showThumbnail.
        disposables.addTo(
            thumbnailLoader
                .load(filePath, 1500, MimeType.IMAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showThumbnail(it)
                }
        )
    }

    /**
     * Disposing before super stops a decode still in flight from delivering its result to
     * showThumbnail after the fragment is destroyed.
     */
    override fun onDestroy() {
        disposables.disposeAll()
        super.onDestroy()
    }

    private fun showThumbnail(thumbnailResult: ThumbnailResult) {
        // Rejects both a null bitmap and one already recycled; the elvis on the next line only
        // narrows the type.
        if (!isBitmapValid(thumbnailResult.thumbnailBitmap)) {
            return
        }

        val thumbnailBitmap = thumbnailResult.thumbnailBitmap ?: return

        val imageView = binding.previewImage
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams

        // Gives ConstraintLayout the bitmap's width-to-height ratio, for example "2000:1500" for a
        // 2000 by 1500 bitmap. Reassigning layoutParams below makes the view lay out again with
        // that ratio.
        layoutParams.dimensionRatio =
            "${thumbnailBitmap.width}:${thumbnailBitmap.height}"

        imageView.layoutParams = layoutParams
        imageView.setImageBitmap(thumbnailBitmap)

        imageView
            .animate()
            .alpha(1.0f)
            .setDuration(150)
            .start()

        binding.progressBar.visibility = View.GONE
    }

    private fun isBitmapValid(bitmap: Bitmap?): Boolean = bitmap != null && !bitmap.isRecycled

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Routes through the activity's back handling so the registered backPressCallback does the
     * pop. With no activity attached, nothing happens.
     */
    fun dismiss() {
        activity?.onBackPressed()
    }
}
