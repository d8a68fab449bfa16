/*
 * Hosts the magic style screen and ties the view model, the binding and the host's callbacks
 * together. onCreate restores the selection and the cached photo path, then builds the view model
 * with the deep link's style. onViewCreated passes the photo to the view and the view model, fills
 * the list from the items LiveData, and loads each ready effect file into the view. On first start
 * the photo is cached and its path given to the view model. Saving renders off the main thread and
 * reports through the callbacks.
 */
package com.elvalia.magiclib.ui.magic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding3.FragmentBindingFactory
import app.ixretix.BitmapSaveResult
import app.ixretix.BitmapSaver
import app.magic.analytics.MagicSaveTracker
import app.magic.analytics.MagicSelectTracker
import app.resource.Resource
import app.strings.StringResources
import app.ui.binding3.MagicBaseBinding
import bitmap.saver.BitmapSaveRequest
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.magiclib.downloader.client.DownloadState
import com.elvalia.magiclib.ui.MagicImageViewModel
import com.elvalia.magiclib.ui.MagicImageViewModelFactory
import com.elvalia.magiclib.ui.download.ImageDownloadDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import media.MediaScanClient
import ui.AppLayoutIds
import ui.ext.plusAssign

/**
 * The magic style screen: the photo with the chosen style drawn over it at the chosen intensity, the
 * style list below, and save. The none item (first, selected at start) shows the photo itself.
 */
class MagicImageFragment : Fragment() {

    private val binding by FragmentBindingFactory.create<MagicBaseBinding>(AppLayoutIds.fragment_magic_image)
    private val disposables = CompositeDisposable()
    private val magicItemAdapter = MagicItemAdapter()

    private lateinit var viewModel: MagicImageViewModel
    /**
     * Holds the selected styleId and modPosition; it survives recreation through
     * onSaveInstanceState and is passed to the view model factory.
     */
    private var savedState = MagicImageFragmentSavedState()
    /**
     * The host sets this before the view is created; after recreation it is decoded again from
     * picturePath, if the cache save had finished.
     */
    private var initialBitmap: Bitmap? = null
    private var picturePath: String? = null

    private var onShareClicked: ((MagicImageSavedResult) -> Unit)? = null
    private var onCrossedOutLevels: (() -> Unit)? = null
    private var onSubscriptionClicked: ((String) -> Unit)? = null
    private var onSaveError: ((Throwable?) -> Unit)? = null

    fun onShareClicked(listener: (MagicImageSavedResult) -> Unit) {
        onShareClicked = listener
    }

    fun onCrossedOutLevels(listener: () -> Unit) {
        onCrossedOutLevels = listener
    }

    fun onSubscriptionClicked(listener: (String) -> Unit) {
        onSubscriptionClicked = listener
    }

    fun onSaveError(listener: (Throwable?) -> Unit) {
        onSaveError = listener
    }

    fun setInitialBitmap(bitmap: Bitmap?) {
        initialBitmap = bitmap
    }

    fun onSubscribed() {
        // Hides the subscription banner at once instead of waiting for the next binding pass.
        binding.setStyleModel(ProViewState(showBanner = false))
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The deep link's style starts selected; after recreation the saved state wins.
        val deepLinkData = arguments?.getParcelable<DeepLinkResult.MagicDeepLinkData>(KEY_DEEPLINK_DATA)
        savedState = savedInstanceState?.getParcelable(KEY_SAVED_STATE)
            ?: MagicImageFragmentSavedState(styleId = deepLinkData?.styleId)
        picturePath = savedInstanceState?.getString(KEY_PICTURE_PATH)
        // BitmapFactory.decodeFile answers null for a file it cannot read, so a lost cache file
        // leaves the photo null.
        picturePath?.let { initialBitmap = BitmapFactory.decodeFile(it) }
        // ViewModelProvider hands back the existing model after a configuration change, so the
        // factory's saved state and style only count on first creation.
        viewModel = ViewModelProvider(
            this,
            MagicImageViewModelFactory(requireActivity().application, savedState, deepLinkData?.styleId)
        ).get(MagicImageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are the starting states: the banner is shown by default and no save is in
        // progress. executePendingBindings applies them now rather than on the next frame.
        binding.setStyleModel(ProViewState())
        binding.setFlagState(ImageMagicSaveViewState(null))
        binding.executePendingBindings()

        binding.magicView.setSelectedBitmap(initialBitmap)
        viewModel.updateSourceBitmap(initialBitmap)

        binding.recyclerViewMagics.adapter = magicItemAdapter
        magicItemAdapter.setOnItemClick { onItemClicked(it) }

        binding.seekBarIntensity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Intensity follows the bar on every change, including changes made in code, such
                // as the reset in onDownloadStateChanged.
                binding.magicView.setEffectAlpha(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.imageViewCancel.setOnClickListener { onCrossedOutLevels?.invoke() }
        binding.layoutSave.setOnClickListener { saveResultBitmap() }
        binding.layoutNoAd.setOnClickListener { onSubscriptionClicked?.invoke(SUBSCRIPTION_SOURCE) }

        viewModel.getItemsLiveData().observe(viewLifecycleOwner, FunctionObserver { state ->
            state ?: return@FunctionObserver
            binding.setProgressState(state)
            binding.executePendingBindings()
            magicItemAdapter.setItems(state.itemViewStateList)
            // Scrolls only when the state asks for it and the selected index is not negative.
            if (state.scrollToPosition && state.selectedItemIndex >= 0) {
                binding.recyclerViewMagics.scrollToPosition(state.selectedItemIndex)
            }
        })

        viewModel.getDownloadStateLiveData().observe(viewLifecycleOwner, FunctionObserver { state ->
            onDownloadStateChanged(state)
        })

        // The cache save runs only on first creation; after recreation, picturePath comes back
        // from the saved bundle instead.
        if (savedInstanceState == null) {
            saveInitialBitmap()
        }
    }

    private fun onItemClicked(item: EffectItemViewState) {
        // A locked style opens the subscription screen instead.
        if (item is MagicItemViewState && item.isLocked(requireContext())) {
            onSubscriptionClicked?.invoke(SUBSCRIPTION_SOURCE)
            return
        }
        // styleId is stored before selecting, so a recreation right afterward keeps the choice;
        // scroll is false because the tapped item is already on screen.
        savedState.styleId = item.styleId
        MagicSelectTracker.logMagicSelected(item.styleId)
        viewModel.selectMagicItem(item, scroll = false, savedState.modPosition)
    }

    private fun onDownloadStateChanged(state: DownloadState?) {
        when (state) {
            is DownloadState.Ready -> {
                // A file that cannot be decoded gives a null bitmap, which clears the effect just
                // as NoNeed does.
                binding.magicView.setEffectBitmap(BitmapFactory.decodeFile(state.magicCachedFilePath))
                // Each new effect starts at full intensity; the bar's listener passes a changed
                // value on to the view.
                binding.seekBarIntensity.progress = 100
            }
            is DownloadState.NoNeed -> binding.magicView.setEffectBitmap(null)
            // The sheet follows the download from here and closes itself when it is done.
            is DownloadState.Started -> if (!state.isDialogShowing) {
                ImageDownloadDialogFragment.newInstance().show(childFragmentManager, DOWNLOAD_DIALOG_TAG)
            }
            else -> {}
        }
    }

    /**
     * The original photo goes to the cache so the none item can show it.
     */
    private fun saveInitialBitmap() {
        // Saves on the io scheduler and answers on the main thread. Only a successful resource
        // sets picturePath, so after a failed save it stays null, and errors go to
        // SaveOriginalBitmapErrorHandler.
        disposables += bitmap.saver.BitmapSaver(requireContext())
            .save(BitmapSaveRequest(initialBitmap, directory = StringResources.directory))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                if (resource.isSuccess) {
                    picturePath = resource.data?.savedPath
                    viewModel.setNoneItemText(picturePath)
                }
            }, SaveOriginalBitmapErrorHandler)
    }

    private fun saveResultBitmap() {
        binding.setFlagState(ImageMagicSaveViewState(Resource.loading(null)))
        binding.executePendingBindings()
        val bitmapSaver = BitmapSaver(requireContext())
        // A failed render is turned into an error resource instead of an exception, so both a
        // failed render and a failed save reach the same error branch below.
        disposables += binding.magicView.getResultBitmapObservable()
            .flatMapObservable { result ->
                if (result.isSuccess) {
                    bitmapSaver.saveBitmap(result.data)
                } else {
                    Observable.just(Resource.error<BitmapSaveResult>(null, result.error!!))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resource ->
                val savedFile = resource.data?.savedFile
                // Only a success with a file finishes the save; loading resources, and a success
                // without a file, match neither branch and leave the flag as it is.
                if (resource.isSuccess && savedFile != null) {
                    binding.setFlagState(ImageMagicSaveViewState(Resource.success(savedFile)))
                    binding.executePendingBindings()
                    MediaScanClient(requireContext().applicationContext, savedFile)
                    MagicSaveTracker.logMagicSave(viewModel.getSelectedItemId())
                    onShareClicked?.invoke(MagicImageSavedResult(savedFile.absolutePath))
                } else if (resource.isError) {
                    binding.setFlagState(ImageMagicSaveViewState(null))
                    binding.executePendingBindings()
                    onSaveError?.invoke(resource.error)
                }
            }, {
                // A thrown error gets the same reset as an error resource, so the flag does not
                // stay on loading after it.
                binding.setFlagState(ImageMagicSaveViewState(null))
                binding.executePendingBindings()
                onSaveError?.invoke(it)
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_SAVED_STATE, savedState)
        outState.putString(KEY_PICTURE_PATH, picturePath)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Unlike dispose, clear leaves the container usable, so a view created later for this
        // fragment can add new work.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_DEEPLINK_DATA = "KEY_DEEPLINK_DATA"
        private const val KEY_SAVED_STATE = "KEY_SAVED_STATE"
        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"
        private const val SUBSCRIPTION_SOURCE = "magic"
        private const val DOWNLOAD_DIALOG_TAG = "ImageDownloadDialogFragment"

        /**
         * The deep link data goes into arguments, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(magicDeepLinkData: DeepLinkResult.MagicDeepLinkData): MagicImageFragment {
            return MagicImageFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_DEEPLINK_DATA, magicDeepLinkData) }
            }
        }
    }
}

/**
 * Carries the saved image's absolute path to the onShareClicked listener.
 */
data class MagicImageSavedResult(val filePath: String)
