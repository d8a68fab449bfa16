/*
 * Shows the result screen for a saved file: a rounded preview thumbnail, save and share buttons,
 * optional native ad, and back and home callbacks supplied by the host. newInstance packs the file
 * path and a ShareFragmentConfig into the arguments, and onCreate reads them back, derives a
 * MimeType from the path and publishes both to a ShareViewModel whose view state is bound into the
 * layout. onViewCreated sets up the preview, back and home clicks, and onActivityCreated wires the
 * save and share buttons, starts an RxJava thumbnail load and the native ad collection. The
 * thumbnail subscription sits in a CompositeDisposable that onDestroyView releases.
 */
package com.elvalia.imagesharelib

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding3.FragmentBindingFactory
import app.store.openAppStore
import app.sharelayout.ShareFragmentBinding
import analytics.SaveEventLogger
import share.ShareResult
import share.ShareStrategyFactory
import com.google.android.gms.ads.nativead.NativeAdView
import com.elvalia.adlib.AdManager
import com.elvalia.adlib.formats.nativead.AdPresence
import com.elvalia.adlib.formats.nativead.bindContentAd
import com.elvalia.dialogslib.rate.RateDialogHelper
import com.elvalia.imagesharelib.share.ShareItem
import com.elvalia.imagesharelib.share.ShareStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.ext.hideGroup
import ui.ext.ifNull
import ui.ext.plusAssign
import ui.ext.safeDispose

class ImageShareFragment : Fragment() {

    internal val binding by FragmentBindingFactory.create<ShareFragmentBinding>(R.layout.fragment_image_share)

    /**
     * Both callbacks stay null until the host calls the setters, and a click before that does
     * nothing.
     */
    private var homeClickedListener: (() -> Unit)? = null
    private var backClickedListener: (() -> Unit)? = null

    private var shareViewModel: ShareViewModel? = null
    private val thumbnailLoader: ThumbnailLoader = ThumbnailLoader()

    private var shareFragmentConfig: ShareFragmentConfig = ShareFragmentConfig()

    /**
     * Empty when no path was passed; then no thumbnail load is started and resolveMimeType yields
     * IMAGE.
     */
    private var filePath: String = ""

    private val disposable = CompositeDisposable()

    private var mimeType: MimeType = MimeType.OTHER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //get parameters
        shareFragmentConfig = arguments?.getParcelable("KEY_BUNDLE_CONFIG") ?: ShareFragmentConfig()
        // A missing argument becomes an empty string through orEmpty, never null.
        filePath = arguments?.getString("KEY_BUNDLE_FILE_PATH").orEmpty()

        mimeType = resolveMimeType(filePath)

        //create view model
        val factory = ShareViewModelFactory(requireContext().applicationContext)
        // The provider is scoped to this fragment, but publish runs on every onCreate, including
        // after recreation.
        shareViewModel = ViewModelProvider(this, factory).get(ShareViewModel::class.java)
        shareViewModel?.publish(shareFragmentConfig, filePath)
    }

    private fun resolveMimeType(filePath: String): MimeType {
        return when {
            // Only the last three characters decide, case-sensitively: "/x/clip.mp4" gives "mp4"
            // and VIDEO, "photo.jpg" gives "jpg" and IMAGE, "CLIP.MP4" also gives IMAGE. Paths
            // shorter than three characters, such as "", fall back to IMAGE.
            filePath.length >= 3 -> {
                when (filePath.substring(filePath.length - 3)) {
                    "mp4" -> MimeType.VIDEO
                    else -> MimeType.IMAGE
                }
            }
            else -> MimeType.IMAGE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root comes from the binding delegate, so the passed inflater and container are
        // unused here.
        return binding.root
    }

    override fun onDestroyView() {
        disposable.safeDispose()
        super.onDestroyView()
    }

    /**
     * SHARED shows a fixed message, while NO_APP_FOUND and ERROR show the result's own
     * errorMessage. Any other status is ignored without feedback.
     */
    private fun showShareResult(shareResult: ShareResult) {
        when (shareResult.shareStatus) {
            ShareStatus.SHARED -> Toast.makeText(activity, "Sharing...", Toast.LENGTH_SHORT).show()
            ShareStatus.NO_APP_FOUND -> Toast.makeText(activity, shareResult.errorMessage, Toast.LENGTH_SHORT).show()
            ShareStatus.ERROR -> Toast.makeText(activity, shareResult.errorMessage, Toast.LENGTH_SHORT).show()
            else -> {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // First-save logging and the rate dialog or interstitial are tied to savedInstanceState
        // through ifNull, so they are kept apart from restores with saved state.
        savedInstanceState.ifNull {
            val preferences: SharedPreferences = requireActivity().getSharedPreferences("KEY_LIB_SHARED_FIRST_SAVE", Context.MODE_PRIVATE)
            checkFirstSave(preferences)

            if (RateDialogHelper.shouldShowRateDialog(requireActivity().applicationContext)) {
                lifecycleScope.launch {
                    // Runs in the fragment's lifecycleScope, so the one-second wait and the dialog
                    // are cancelled if the fragment is destroyed first.
                    delay(1000L)

                    RateDialogHelper.showRateDialog(requireActivity().applicationContext, childFragmentManager) {
                        // The activity is read again inside the callback, and the store is opened
                        // only while one is still attached.
                        activity?.let { activity -> openAppStore(activity) }
                    }
                }
            } else {
                AdManager.showInterstitialAd(requireActivity())
            }
        }

        // Observing with viewLifecycleOwner ties the observer to the view, and
        // executePendingBindings applies each new state at once rather than on the next frame.
        shareViewModel?.getViewState()?.observe(viewLifecycleOwner, Observer { shareFragmentViewState ->
            binding.setViewState(shareFragmentViewState)
            binding.executePendingBindings()
        })

        binding.lySaveContainer.setOnClickListener {
            showSavedSnackbar(isFirstOpen = false)
        }

        binding.lyShareContainer.setOnClickListener {
            // Sharing happens on each click and returns a result synchronously, which is shown as
            // a toast.
            val shareResult = ShareStrategyFactory.share(activity = requireActivity(), filePath = filePath, mimeType = mimeType, shareItem = ShareItem.GENERAL)
            showShareResult(shareResult)
        }

        if (filePath.isNotEmpty()) {
            // Loading runs on the IO scheduler and results are delivered on the main thread, where
            // the views may be touched.
            disposable += thumbnailLoader.load(filePath, 400, mimeType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { thumbnailResult ->
                        val bitmap = thumbnailResult.thumbnailBitmap

                        // A recycled bitmap cannot be drawn, so it is treated like a missing one.
                        if (bitmap != null && !bitmap.isRecycled) {
                            binding.buttonZoom.visibility = View.VISIBLE

                            // resize image view layout according to image
                            val layoutParams = binding.imageViewPreview.layoutParams as ConstraintLayout.LayoutParams
                            // The ratio string keeps the bitmap's aspect, for example a 1080 by
                            // 1920 bitmap gives "1080:1920".
                            layoutParams.dimensionRatio = "${bitmap.width}:${bitmap.height}"

                            binding.imageViewPreview.layoutParams = layoutParams
                            binding.imageViewPreview.setImageBitmap(bitmap)
                        } else {
                            // With no usable bitmap the preview and zoom button are hidden and
                            // their click listeners removed, so openPreview cannot be reached from
                            // them.
                            binding.imageViewPreview.visibility = View.GONE
                            binding.buttonZoom.visibility = View.GONE

                            binding.buttonZoom.setOnClickListener(null)
                            binding.imageViewPreview.setOnClickListener(null)
                        }
                    }
        }

        // The entry snackbar passes isFirstOpen true, while the save button passes false.
        showSavedSnackbar(isFirstOpen = true)

        loadNativeAdsIfNeed()
    }

    private fun loadNativeAdsIfNeed() {
        if (shareFragmentConfig.showNativeAd) {
            //load native ads
            lifecycleScope.launch {
                // collectLatest cancels handling of an older value when a new one arrives. Each
                // Exists replaces the container's contents, and Missing empties and hides it.
                AdManager.nativeAdFlow.collectLatest { adPresence ->
                    when (adPresence) {
                        is AdPresence.Exists -> {
                            // Inflated without a parent, then added to the container below.
                            val adLayout = layoutInflater.inflate(R.layout.admob_native_ad_no_media, null) as NativeAdView
                            bindContentAd(adPresence.nativeAd, adLayout, Color.WHITE)

                            binding.nativeAdContainerFront.removeAllViews()
                            binding.nativeAdContainerFront.addView(adLayout)
                        }

                        AdPresence.Missing -> {
                            binding.nativeAdContainerFront.removeAllViews()
                            binding.nativeAdContainerFront.hideGroup()
                        }
                    }
                }
            }
        } else {
            binding.nativeAdContainerFront.removeAllViews()
            binding.nativeAdContainerFront.hideGroup()
        }
    }

    private fun checkFirstSave(preferences: SharedPreferences) {
        // An absent key reads as true, so the first call after install counts as a first save.
        // Writing false afterwards means the event is logged only once per preference file, and
        // apply persists it asynchronously.
        val isFirstSave = preferences.getBoolean("KEY_LIB_FIRST_SAVE", true)

        if (isFirstSave) {
            SaveEventLogger.instance.logFirstSave()

            val editor = preferences.edit()
            editor.putBoolean("KEY_LIB_FIRST_SAVE", false)
            editor.apply()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, including after recreation.
        SaveEventLogger.instance.logAppLevelSave()

        // The existing shape is copied and only the corner sizes are changed, using the dimension
        // resource in pixels.
        binding.imageViewPreview.shapeAppearanceModel = binding.imageViewPreview.shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(view.context.resources.getDimensionPixelSize(R.dimen.image_share_lib_preview_corner_radius).toFloat())
            .build()

        binding.imageViewPreview.setOnClickListener { openPreview() }
        binding.buttonZoom.setOnClickListener { openPreview() }

        binding.buttonBack.setOnClickListener {
            backClickedListener?.invoke()
        }

        binding.buttonHome.setOnClickListener {
            homeClickedListener?.invoke()
        }
    }

    private fun showSavedSnackbar(isFirstOpen: Boolean) {
        // Launched in the view's lifecycle scope, so a pending snackbar is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            this@ImageShareFragment.showSnackbarOnSave(isFirstOpen)
        }
    }

    /** region listeners **/
    fun setHomeClickedListener(homeClickedListener: () -> Unit) {
        this.homeClickedListener = homeClickedListener
    }

    fun setBackClickedListener(backClickedListener: () -> Unit) {
        this.backClickedListener = backClickedListener
    }
    /** endregion **/

    private fun openPreview() {
        // OTHER opens nothing, though resolveMimeType only yields IMAGE or VIDEO.
        when (mimeType) {
            MimeType.IMAGE -> showImagePreview()
            MimeType.VIDEO -> showVideoPreview()
            else -> {
            }
        }
    }

    private fun showVideoPreview() {
        // Both viewers are placed by the child fragment manager into container_preview inside this
        // fragment's layout.
        VideoViewerFragment.show(childFragmentManager, R.id.container_preview, filePath)
    }

    private fun showImagePreview() {
        ImageViewerFragment.show(childFragmentManager, R.id.container_preview, filePath)
    }

    companion object {
        /**
         * The keys here must match the ones read in onCreate, otherwise the path and config fall
         * back to empty and default values.
         */
        fun newInstance(filePath: String, shareFragmentConfig: ShareFragmentConfig): ImageShareFragment {
            val fragment = ImageShareFragment()
            fragment.arguments = Bundle().apply {
                putString("KEY_BUNDLE_FILE_PATH", filePath)
                putParcelable("KEY_BUNDLE_CONFIG", shareFragmentConfig)
            }
            return fragment
        }
    }
}
