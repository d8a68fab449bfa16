/*
 * Runs a screen where the user picks a mirror layout for one bitmap from two lists in a tabbed
 * pager, previews it, and reports the outcome through two callback properties. onCreate restores
 * or builds the saved state, onCreateView inflates the binding and reloads the bitmap from a saved
 * file, and onViewCreated wires clicks, tabs and list selection. onActivityCreated then creates
 * the view model, configures it, preselects the page and item, observes LiveData and registers
 * back handling. On first creation it also saves the bitmap to a file in the background. Every
 * list selection goes through onMirrorSelected, and the done button returns either the original
 * bitmap or the drawn one.
 */
package com.elvalia.imagemirrorlib.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver
import com.google.android.material.tabs.TabLayout
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorPreviewItemViewState
import app.mirror.databinding.MirrorMainBinding
import ui.ext.dispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.ext.ifNull
import listeners.SimpleTabSelectedListener
import app.mirror.MirrorPresets
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.TabIds

/**
 * Mirror Fragment is the one that display mirror main and manages all the flow
 * such as displaying to user mirror list, applying mirror changes etc.
 *
 */
class ImageMirrorFragment : Fragment() {

    // controller
    private lateinit var viewModel: ImageMirrorViewModel

    // data binding
    private lateinit var binding: MirrorMainBinding

    /**
     * Public and assignable from outside; after recreation it is decoded from picturePath in
     * onCreateView, and it stays the unmirrored source for every preview.
     */
    var bitmap: Bitmap? = null

    /**
     * Maps a selected mirror id to the layout passed to mirrorView in onMirrorSelected.
     */
    private val mirrorPresets = MirrorPresets()

    // adapter
    private lateinit var mirrorListPagerAdapter: MirrorPagerAdapter

    /**
     * Invoked only from onDoneClick.
     */
    var onResultListener: ((result: ImageMirrorResultData) -> Unit)? = null
    /**
     * Receives true when the view model has a mirror selected and false otherwise, from both the
     * back press and the back button.
     */
    var onStateListener: ((isMirrorApplied: Boolean) -> Unit)? = null

    /**
     * Set only when the background save succeeds; written to the bundle so onCreateView can decode
     * the bitmap after recreation.
     */
    private var picturePath: String? = null

    /**
     * Disposed in onDestroy so the save result is not delivered after the fragment is gone.
     */
    private var saveDisposable: Disposable? = null

    /**
     * Null until onActivityCreated creates it, and while it is null saveInitialBitmapToFile does
     * nothing.
     */
    private var bitmapSaver: BitmapSaver? = null

    /**
     * Comes from the bundle or the arguments in onCreate, is updated on each selection, and is
     * written back in onSaveInstanceState.
     */
    private var savedState: ImageMirrorFragmentSavedState? = null

    /**
     * Starts enabled. With a mirror selected it consumes the back press and reports true.
     * Otherwise it disables itself, so the next back press reaches the default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.isMirrorNotSelected.not()) {
                onStateListener?.invoke(true)
            } else {
                // disable again back press
                isEnabled = false
                onStateListener?.invoke(false)
            }
        }
    }

    companion object {
        private const val KEY_MIRROR_CONFIG_DATA = "KEY_MIRROR_CONFIG_DATA"
        private const val KEY_FRAGMENT_SAVED_STATE = "KEY_FRAGMENT_SAVED_STATE"
        private const val KEY_PICTURE_PATH = "KEY_PICTURE_PATH"

        /**
         * Turns the deep link data into MirrorConfigData under KEY_MIRROR_CONFIG_DATA, which
         * onCreate reads only when there is no saved state.
         */
        fun newInstance(mirrorDeepLinkData: DeepLinkResult.MirrorDeepLinkData) = ImageMirrorFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    KEY_MIRROR_CONFIG_DATA,
                    MirrorConfigData.fromDeepLink(mirrorDeepLinkData)
                )
            }
        }
    }

    /**
     * Both mirror lists route their selections here.
     */
    private fun onMirrorSelected(
        mirrorPreviewItemViewState: MirrorPreviewItemViewState
    ) {
        mirrorPreviewItemViewState.apply {
            // Storing the id lets onActivityCreated reselect the same item after recreation
            // through fromSavedState.
            savedState?.apply {
                selectedMirrorId = mirrorPreviewItemViewState.mirrorPreview.id
            }
            viewModel.selectMirror(this)

            // The preview id is used directly as the preset index.
            val mirrorLayout = mirrorPresets.layoutForIndex(mirrorPreview.id)
            // The original bitmap is passed each time, so switching mirrors never stacks one
            // effect on another.
            binding.mirrorView.setMirror(bitmap, mirrorLayout)
        }
    }

    private fun onDoneClick(view: View) {
        // Stops intercepting back presses once a result has been delivered.
        backPressedCallback.isEnabled = false

        val selectedItem = viewModel.selectedMirrorId
        onResultListener?.invoke(
            ImageMirrorResultData(
                if (selectedItem == -1) bitmap else binding.mirrorView.drawnBitmap,
                selectedItem
            )
        )
    }

    /**
     * Reports the same state as the back callback but leaves the callback's enabled state
     * unchanged.
     */
    private fun onUndoClick(view: View) {
        if (viewModel.isMirrorNotSelected.not()) {
            onStateListener?.invoke(true)
        } else {
            onStateListener?.invoke(false)
        }
    }

    /**
     * Saves on the io scheduler and handles the result on the main thread; a failed or erroring
     * save leaves picturePath as it was.
     */
    private fun saveInitialBitmapToFile() {
        bitmapSaver?.let { saver ->
            saveDisposable =
                saver.save(
                    BitmapSaveRequest(bitmap, ImageFileExtension.JPG, StringResources.directory)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            if (result.isSuccess) {
                                picturePath = result.data?.savedPath
                            }
                        },
                        // save errors are ignored
                        { }
                    )
        }
    }

    /**
     * Runs after onCreate and onCreateView, so savedState and binding are already set here; the
     * view model is scoped to this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.apply {
            val viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
            viewModel = ViewModelProvider(this@ImageMirrorFragment, viewModelFactory)
                .get(ImageMirrorViewModel::class.java)
            // set from savedState if exist else from arguments
            viewModel.setMirrorConfig(MirrorConfigData.fromSavedState(savedState!!))
        }

        // check if should open to specific page
        val isMirrorSelected =
            binding.topMirrorList.hasMirrorItemOfType(viewModel.mirrorConfig.selectedMirrorId)
        // The top list is checked first, so an id present in both opens page 0; an id in neither
        // leaves the pager and lists untouched.
        val isFilterSelected =
            binding.bottomMirrorList.hasMirrorItemOfType(viewModel.mirrorConfig.selectedMirrorId)

        when {
            isMirrorSelected -> {
                binding.viewPager.currentItem = 0
                binding.topMirrorList.selectMirrorType(viewModel.mirrorConfig.selectedMirrorId)
            }
            isFilterSelected -> {
                binding.viewPager.currentItem = 1
                binding.bottomMirrorList.selectMirrorType(viewModel.mirrorConfig.selectedMirrorId)
            }
        }

        // update views of item states
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, Observer {
            // Pushes each view state into the layout and flushes the binding at once rather than
            // on the next frame.
            it.apply {
                binding.setViewState(this)
                binding.executePendingBindings()
            }
        })

        viewModel.configLiveData.observe(viewLifecycleOwner, Observer {
            it.apply {
                // Same immediate flush for config updates.
                binding.setItemState(it)
                binding.executePendingBindings()
            }
        })

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // Must come before the save call below, which is a no-op without a saver.
        activity?.apply {
            bitmapSaver = BitmapSaver(applicationContext)
        }

        // Only on a fresh start; after recreation the path comes from the bundle instead.
        savedInstanceState.ifNull {
            saveInitialBitmapToFile()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A state saved by onSaveInstanceState takes priority.
        savedInstanceState?.getParcelable<ImageMirrorFragmentSavedState>(
            KEY_FRAGMENT_SAVED_STATE
        )?.apply {
            savedState = this
        }

        // Otherwise the state is built from the newInstance arguments.
        savedState.ifNull {
            savedState =
                ImageMirrorFragmentSavedState.fromConfig(arguments?.getParcelable(KEY_MIRROR_CONFIG_DATA))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<MirrorMainBinding>(
        inflater,
        LayoutIds.fragment_image_mirror,
        container,
        false
    ).apply {
        // Runs before binding is assigned; a null or empty path leaves bitmap as it was.
        savedInstanceState?.apply {
            picturePath = savedInstanceState.getString(KEY_PICTURE_PATH)
            if (picturePath.isNullOrEmpty().not())
                bitmap = BitmapFactory.decodeFile(picturePath)
        }
        binding = this
    }.root

    override fun onDestroy() {
        // Cancels a save that is still running.
        saveDisposable.dispose()

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(KEY_PICTURE_PATH, picturePath)
        // Persists the selected id recorded in onMirrorSelected.
        outState.putParcelable(KEY_FRAGMENT_SAVED_STATE, savedState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set onclick listeners
        binding.applyLayout.setOnClickListener(::onDoneClick)
        binding.backButton.setOnClickListener(::onUndoClick)

        val titles = resources.getStringArray(TabIds.tabs)
        mirrorListPagerAdapter = MirrorPagerAdapter(tabs = titles)

        // initiate viewPager as mirror item list
        binding.viewPager.adapter = mirrorListPagerAdapter

        // setup tab layout with view pager
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.addOnTabSelectedListener(object : SimpleTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                // onViewCreated runs before onActivityCreated, so tab events can arrive before the
                // view model exists and are skipped then.
                if (::viewModel.isInitialized.not()) return
                // A null tab is treated as page 0.
                when (tab?.position ?: 0) {
                    0 -> {
                        // With no selection yet, the list selects the configured id; otherwise it
                        // reselects its current item.
                        if (binding.topMirrorList.hasSelectedItem().not()) {
                            binding.topMirrorList.selectMirrorType(viewModel.mirrorConfig.selectedMirrorId)
                        } else {
                            binding.topMirrorList.reselectSelectedItem()
                        }
                    }

                    1 -> {
                        if (binding.bottomMirrorList.hasSelectedItem().not()) {
                            binding.bottomMirrorList.selectMirrorType(viewModel.mirrorConfig.selectedMirrorId)
                        } else {
                            binding.bottomMirrorList.reselectSelectedItem()
                        }
                    }
                }
            }
        })

        // listen list sub item selection and update views
        binding.topMirrorList.onItemSelectedListener = ::onMirrorSelected
        // Both lists share the same handler, so the last selection on either page wins.
        binding.bottomMirrorList.onItemSelectedListener = ::onMirrorSelected

        // Shows the bitmap on the apply button only if one is already present, for example after
        // being restored in onCreateView.
        bitmap?.apply {
            binding.applyButton.setImageBitmap(this)
        }
    }

}
