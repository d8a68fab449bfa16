/*
 * Hosts the light effect editor. A view model built from request data feeds the effect list,
 * categories and selection into the binding, and an applied item is loaded into overlayView with
 * its matrix and alpha. The host sets the bitmap and callbacks; the apply button returns an
 * ImageFxResultData, and both back paths report through onBooleanCallback whether a non-none
 * effect is selected. Request data comes from the arguments or, after recreation, from
 * ImageFxFragmentSavedState. The source bitmap is written to a file once so it can be decoded
 * again after recreation, and a rewarded ad sets isRewardedAdWatched in the view state.
 */
package com.elvalia.imagefxlib

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver
import com.google.android.gms.ads.FullScreenContentCallback
import com.elvalia.adlib.AdManager
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.rewarded.RewardedResultDialogFragment
import brinetra.FxEditorBinding
import ui.ext.ifNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.seekbar.EmptySeekBarListener
import app.binding3.FragmentBindingFactory

class ImageFxFragment : Fragment() {

    companion object {

        private const val KEY_BUNDLE_REQUEST_DATA = "KEY_BUNDLE_REQUEST_DATA"
        private const val KEY_FRAGMENT_SAVED_STATE = "KEY_FRAGMENT_SAVED_STATE"
        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"
        private const val NONE_FILTER_ID = "none"

        /**
         * A null deep link stores a null request; otherwise only the filter id is carried, with
         * alpha and matrix left null.
         */
        fun newInstance(deepLinkFxResult: DeepLinkResult.LightFxDeepLinkData?): ImageFxFragment {
            val imageFxRequestData = deepLinkFxResult?.let {
                ImageFxRequestData(null, it.filterId, null)
            }

            val fragment = ImageFxFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_BUNDLE_REQUEST_DATA, imageFxRequestData)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val bindingDelegate = FragmentBindingFactory.create<FxEditorBinding>(R.layout.fragment_light_fx)
    private val binding: FxEditorBinding by bindingDelegate

    private var onApplyCallback: ((ImageFxResultData) -> Unit)? = null

    private var onBooleanCallback: ((Boolean) -> Unit)? = null

    private var onAccessProItemClicked: ((String) -> Unit)? = null

    /**
     * Created on the thread that constructs the fragment; it only delays the reward dialog, and
     * its queue is cleared before each new post and in onDestroy.
     */
    private val handler = Handler()

    /**
     * Taken from the arguments in onCreate, replaced by the saved state after recreation, and
     * handed to the view model factory.
     */
    private var requestData: ImageFxRequestData? = null
    /**
     * Set by the host through setInitialBitmap or, after recreation, decoded from picturePath in
     * onViewCreated.
     */
    private var initialBitmap: Bitmap? = null

    private var viewModel: ImageFXViewModel? = null

    private var bitmapSaver: BitmapSaver? = null
    /**
     * Path of the file written by saveInitialBitmapToFile; it stays null until that save succeeds.
     */
    private var picturePath: String? = null
    /**
     * Tracks the chosen fx id and alpha as they change; the overlay matrix is added in
     * onSaveInstanceState.
     */
    private var savedState = ImageFxFragmentSavedState()

    /**
     * Enabled while the fragment is shown. With no effect selected it disables itself before
     * reporting false, so the next back press skips it; with an effect selected it stays enabled
     * and reports true.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val isNoneSelected = viewModel?.isNoneSelected ?: false
            if (isNoneSelected) {
                isEnabled = false
                onBooleanCallback?.invoke(false)
            } else {
                onBooleanCallback?.invoke(true)
            }
        }
    }

    private fun startLoadingAnimation() {
        // The drawable is only started when the image is visible and the drawable is animated;
        // otherwise nothing happens.
        if (binding.imgRewarded.visibility == View.VISIBLE) {
            val drawable = binding.imgRewarded.drawable
            if (drawable is AnimatedVectorDrawable) {
                drawable.start()
            }
        }
    }

    private fun observeViewModel() {
        // Requires onActivityCreated to have built the view model first; every observer is bound
        // to viewLifecycleOwner so it stops with the view.
        val fxViewModel = viewModel!!

        fxViewModel.fxListLiveData.observe(viewLifecycleOwner, Observer {
            binding.solsaTraView.updateFxViewState(it)
        })

        fxViewModel.categoryLiveData.observe(viewLifecycleOwner, Observer {
            binding.solsaTraView.setCategoryViewState(it)
        })

        fxViewModel.selectionChangeLiveData.observe(viewLifecycleOwner, Observer {
            binding.solsaTraView.onSelectedFxItemChanged(it)
            // The new item replaces the one in the view state but isRewardedAdWatched is kept, so
            // an ad watched once stays counted for later selections.
            it.selectedItem?.let { selectedItem ->
                val viewState = binding.viewState ?: ImageFxFragmentViewState.empty()
                binding.viewState = ImageFxFragmentViewState(selectedItem, viewState.isRewardedAdWatched)
                binding.executePendingBindings()
            }
            startLoadingAnimation()
        })

        fxViewModel.applyRequestLiveData.observe(viewLifecycleOwner, Observer { fxItemRequest ->
            savedState.fxId = fxItemRequest.fxItemViewState.fxDataModel.fx.fxId
            FirebaseAnalyticsHelper.logItemClicked(savedState.fxId)

            // ImageFxRequestData only carries a matrix when rebuilt from saved state, so on a
            // first start the overlay gets null here.
            binding.overlayView.setFxLoadResult(fxItemRequest.fxItemViewState.fxLoadResult, fxItemRequest.requestData?.matrixValues)

            // Without a requested alpha the seek bar goes to its max; a changed progress fires the
            // seek bar listener, which updates overlay alpha and savedState.alpha.
            binding.seekBarAlpha.progress = fxItemRequest.requestData?.alpha ?: binding.seekBarAlpha.max
        })

        fxViewModel.selectedItemLiveData.observe(viewLifecycleOwner, Observer { result ->
            binding.solsaTraView.bindViewState(result)
        })
    }

    private fun showRewardedAd() {
        activity?.apply {
            // The callback object handles dismissal, and the trailing lambda handles the earned
            // reward.
            AdManager.showRewardedInterstitialAd(
                this,
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Reassigns the current view state, or an empty one if none was set, and
                        // applies it at once.
                        binding.viewState = binding.viewState ?: ImageFxFragmentViewState.empty()
                        binding.executePendingBindings()
                        super.onAdDismissedFullScreenContent()
                        // Clearing pending posts first keeps at most one delayed dialog queued.
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({
                            // After the 200 ms delay the fragment may be gone, so the dialog is
                            // only shown while it is still added and not detached.
                            if (activity != null && isAdded && isDetached.not()) {
                                // The flag is read when the delay ends, so it includes a reward
                                // granted before then.
                                val rewardedDialogFragment =
                                    RewardedResultDialogFragment.newInstance(binding.viewState?.isRewardedAdWatched)
                                rewardedDialogFragment.show(
                                    childFragmentManager,
                                    "RewardedResultDialogFragment"
                                )
                            }
                        }, 200L)
                    }
                }) { _ ->
                val viewState = binding.viewState ?: ImageFxFragmentViewState.empty()
                // Earning the reward keeps the selected item and marks the ad as watched.
                binding.viewState = ImageFxFragmentViewState(viewState.selectedItemViewState, true)
                binding.executePendingBindings()
            }
        }
    }

    private fun saveInitialBitmapToFile() {
        // Writes initialBitmap as a JPG on the io scheduler and handles the result on the main
        // thread. Only a successful result sets picturePath; an error or unsuccessful result
        // leaves it null, and then no bitmap is decoded after recreation. A null bitmapSaver skips
        // the save.
        bitmapSaver?.save(
            BitmapSaveRequest(
                initialBitmap,
                ImageFileExtension.JPG,
                R.string.directory
            )
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bitmapSaveResult ->
                if (bitmapSaveResult.isSuccess) {
                    picturePath = bitmapSaveResult.data?.savedPath
                }
            }, { })
    }

    fun setOnApplyCallback(onApplyCallback: ((ImageFxResultData) -> Unit)?) {
        this.onApplyCallback = onApplyCallback
    }

    /**
     * Must be called before onViewCreated for the bitmap to reach the overlay, and before
     * onActivityCreated for it to be saved.
     */
    fun setInitialBitmap(bitmap: Bitmap?) {
        initialBitmap = bitmap
    }

    /**
     * Receives true when back is pressed or tapped with a non-none effect selected, and false
     * otherwise.
     */
    fun setOnBooleanCallback(onBooleanCallback: ((Boolean) -> Unit)?) {
        this.onBooleanCallback = onBooleanCallback
    }

    /**
     * The callback receives the selected fx id, or the literal "imagefxlib" when selectedFxId is
     * null.
     */
    fun setOnAccessProItemClicked(accessProItemButtonClicked: (String) -> Unit) {
        onAccessProItemClicked = accessProItemButtonClicked
    }

    /**
     * Runs after onViewCreated, so the binding exists when observers are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            FirebaseAnalyticsHelper.initialize(it.application)
            // The factory passes requestData, set in onCreate, into the view model's constructor.
            viewModel = ViewModelProvider(
                this,
                ImageFxViewModelFactory(it.application, requestData)
            ).get(ImageFXViewModel::class.java)
        }
        observeViewModel()
        binding.solsaTraView.setItemViewConfiguration(viewModel!!.selection)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        activity?.let {
            // Must exist before the save below, or saveInitialBitmapToFile does nothing.
            bitmapSaver = BitmapSaver(it.applicationContext)
        }
        // The source bitmap is stored only on first creation; after recreation it is read back from KEY_PICTURE_PATH.
        savedInstanceState.ifNull {
            saveInitialBitmapToFile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestData = arguments?.getParcelable(KEY_BUNDLE_REQUEST_DATA)
        // Saved state, when present, overrides the arguments, so a recreated fragment reopens with
        // its last fx id, alpha and matrix instead of the deep link filter.
        savedInstanceState?.let {
            it.getParcelable<ImageFxFragmentSavedState>(KEY_FRAGMENT_SAVED_STATE)?.let{ savedInstanceState ->
                savedState = savedInstanceState
                requestData = savedState.toRequestData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate; the inflater and container are not used.
        return binding.root
    }

    override fun onDestroy() {
        // Drops a pending reward dialog post so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding disables back handling so this fragment does not consume back presses while
        // hidden.
        backPressedCallback.isEnabled = hidden.not()
        if (!hidden) {
            binding.solsaTraView.refreshFxItems()
            // Reassigning the same state and executing bindings re-runs the binding for the
            // current state.
            binding.viewState?.let { viewState ->
                binding.viewState = viewState
                binding.executePendingBindings()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // picturePath is stored apart from savedState and read back in onViewCreated.
        outState.putString(KEY_PICTURE_PATH, picturePath)
        // The overlay matrix is captured only here, not on each change.
        savedState.matrixValues = binding.overlayView.getOverlayMatrixValues()
        outState.putParcelable(KEY_FRAGMENT_SAVED_STATE, savedState)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the empty state so the binding has a value before the first selection
        // arrives.
        binding.viewState = ImageFxFragmentViewState.empty()

        binding.seekBarAlpha.setOnSeekBarChangeListener(object : EmptySeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                super.onProgressChanged(seekBar, progress, fromUser)
                binding.overlayView.setOverlayAlpha(progress)
                // Keeping alpha in savedState lets it come back as request alpha after recreation.
                savedState.alpha = progress
            }
        })

        // Holding the button hides the overlay and releasing shows it again; returning true
        // consumes every event so the up event follows the down.
        binding.imageViewDiff.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> binding.overlayView.setShowOverlay(true)
                MotionEvent.ACTION_DOWN -> binding.overlayView.setShowOverlay(false)
            }

            true
        }

        binding.layoutOptions.setOnClickListener {
            // Back handling is turned off once the result is sent.
            backPressedCallback.isEnabled = false

            val selectedFxId = viewModel?.selectedFxId
            FirebaseAnalyticsHelper.logItemApplied(
                selectedFxId,
                binding.solsaTraView.selectedBlendModeName
            )

            onApplyCallback?.invoke(
                ImageFxResultData(
                    bitmap = selectedFxId?.let {
                        binding.overlayView.getResult()
                    },
                    alpha = binding.seekBarAlpha.progress,
                    fxId = selectedFxId ?: NONE_FILTER_ID,
                    matrixValues = binding.overlayView.getOverlayMatrixValues()
                )
            )
        }

        binding.imageViewBack.setOnClickListener {
            // A null view model counts as no selection and reports false; unlike the back callback
            // this does not disable back handling.
            if (viewModel?.isNoneSelected?.not() == true) {
                onBooleanCallback?.invoke(true)
            } else {
                onBooleanCallback?.invoke(false)
            }
        }

        binding.solsaTraView.onFXBlendModeChanged = {
            binding.overlayView.setFxBlendMode(it)
        }

        // The overlay blend mode is only hooked up on API 29 (Q) and above; below that only the fx
        // blend mode hook is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.solsaTraView.onBlendModeChanged = {
                binding.overlayView.setOverlayBlendMode(it)
            }
        }

        binding.solsaTraView.addItemClickListener { position, itemViewState ->
            viewModel?.selectFxItem(position, itemViewState)
        }

        binding.layoutAdjust.setOnClickListener {
            onAccessProItemClicked?.invoke(viewModel?.selectedFxId ?: "imagefxlib")
        }

        binding.frameContainer.setOnClickListener {
            showRewardedAd()
        }

        // On recreation the bitmap is decoded from the saved file; if the save had not succeeded,
        // picturePath is null and initialBitmap is left as it was.
        if (savedInstanceState != null) {
            picturePath = savedInstanceState.getString(KEY_PICTURE_PATH)
            if (picturePath != null) {
                initialBitmap = BitmapFactory.decodeFile(picturePath)
            }
        }
        binding.overlayView.setImageBitmap(initialBitmap)
    }
}
