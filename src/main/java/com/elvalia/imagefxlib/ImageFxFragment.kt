package com.elvalia.imagefxlib

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvalia.imagefxlib.databinding.FragmentImageFxEditBinding
import kotlinx.coroutines.launch

class ImageFxFragment : Fragment(R.layout.fragment_image_fx_edit), ImageFxFragmentContract {

    private val fragmentViewModel by viewModels<ImageFxFragmentViewModel>()

    /**
     * The factory runs only on first access, so the view model is seeded with whatever request
     * data fragmentViewModel holds at that moment.
     */
    private val imageFxViewModel by viewModels<ImageFXViewModel> {
        ImageFxViewModelFactory(
            requireActivity().application,
            fragmentViewModel.getImageFxRequestData().toRequestData()
        )
    }

    private lateinit var imageFxFragmentDataBinding: FragmentImageFxEditBinding
    private lateinit var adContainerFragment: ImageFxAdContainerFragment

    var fxBitmapReadyListener: ((ImageFxResultData) -> Unit)? = null

    /**
     * The Boolean from checkSaveImageOrBack is dropped here, because the activity event only needs
     * a side effect.
     */
    private val backPressedListener: (Any?) -> Unit = {
        checkSaveImageOrBack()
    }

    override val fragmentState: ImageFxFragmentSavedState
        get() = fragmentViewModel.getSavedState()

    override val adContainerView: ViewGroup
        get() = imageFxFragmentDataBinding.adViewAdContainerBinding.adViewAdContainerLayout

    override fun onSaveState(imageFxRequestData: ImageFxRequestData) {
        fragmentViewModel.setImageFxRequestData(imageFxRequestData)
    }

    /**
     * Returns null once detached, so callers never hit the IllegalStateException that
     * requireContext throws.
     */
    override fun getActivityContext(): Context? {
        return if (isAdded) {
            requireContext()
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, not viewLifecycleOwner, owns this observer, so back presses are handled
        // across view recreation until onDestroy.
        requireActivity().activityBackPressEvent.observe(
            this,
            Observer(backPressedListener)
        )
    }

    @SuppressLint("DiscouragedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        imageFxFragmentDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_image_fx_edit,
            container,
            false
        )
        return imageFxFragmentDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuse the tagged child fragment restored after recreation, since adding a new one each
        // time would stack duplicates in the container.
        adContainerFragment =
            childFragmentManager.findFragmentByTag("ad_container") as? ImageFxAdContainerFragment
                ?: run {
                    val fragment = ImageFxAdContainerFragment()
                    // commitAllowingStateLoss lets this run even after state has been saved.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.ad_view_ad_container_layout, fragment, "ad_container")
                        .commitAllowingStateLoss()
                    fragment
                }
        initViews()
        listenViewModels()
    }

    private fun listenViewModels() {
        imageFxViewModel.refreshList()
        // distinctUntilChanged stops a reselection of the same item from notifying both observers
        // below again.
        val selectedLiveData = fragmentViewModel.item.distinctUntilChanged()
        selectedLiveData.observe(viewLifecycleOwner, imageFxViewModel)
        selectedLiveData.observe(viewLifecycleOwner, Observer {
            FirebaseAnalyticsHelper.logItemClicked(it?.imageFx?.id)
            imageFxViewModel.onItemSelected(it)
        })
        // Placeholders go GONE, while the seek bar, percentage and lock icon go INVISIBLE, so the
        // layout keeps their space while the item is locked.
        fragmentViewModel.viewState.observe(
            viewLifecycleOwner,
            Observer { viewState ->
                imageFxFragmentDataBinding.textViewLocked.visibility =
                    viewState.getPlaceholderVisibility(requireContext())
                imageFxFragmentDataBinding.textViewTapToWatch.visibility =
                    viewState.getPlaceholderVisibility(requireContext())
                adContainerFragment.setVisibility(
                    viewState.getAdContainerVisibility(requireContext())
                )
                imageFxFragmentDataBinding.textViewFxPercentage.visibility =
                    viewState.getContentVisibility(requireContext())
                imageFxFragmentDataBinding.imageViewFxLock.visibility =
                    viewState.getContentVisibility(requireContext())
                imageFxFragmentDataBinding.seekBarOpacity.visibility =
                    viewState.getContentVisibility(requireContext())
            }
        )
        fragmentViewModel.processedImage.observe(
            viewLifecycleOwner,
            Observer { bitmap ->
                imageFxFragmentDataBinding.imageViewImage.setImageBitmap(bitmap)
            }
        )
        // Each new source image is rendered at once with the currently selected fx and alpha.
        fragmentViewModel.currentImage.observe(
            viewLifecycleOwner
        ) { bitmap ->
            fragmentViewModel.renderImageFx(
                bitmap,
                imageFxViewModel.currentState.selectedItem.imageFx,
                imageFxViewModel.currentState.alpha,
                null
            )
        }
    }

    override fun onCurrentImageSelected(bitmap: Bitmap) {
        fragmentViewModel.onCurrentImageSelected(bitmap)
    }

    private fun checkSaveImageOrBack(): Boolean {
        return fragmentViewModel.onRequestBackPressed()
    }

    /**
     * Stores the current selection and alpha in fragmentViewModel on every destroy, including
     * configuration changes.
     */
    override fun onDestroy() {
        saveOnLeaveFragment()
        super.onDestroy()
    }

    private fun saveOnLeaveFragment() {
        val savedState =
            imageFxViewModel.currentState.getImageFxFragmentTempSavedState(fragmentViewModel.isNeedRenderImageFx())
        fragmentViewModel.setFragmentSavedState(savedState)
    }

    private fun openUpgrade() {
        Intent(
            requireActivity(),
            requireActivity().getIntentClass("com.elvalia.premium.ui.PremiumActivity")
        ).also {
            requireActivity().startActivity(it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        initFxRecyclerView()
        imageFxFragmentDataBinding.textViewLocked.setOnClickListener {
            openUpgrade()
        }
        // Returning false leaves the SeekBar to handle the touch itself, and ACTION_UP marks the
        // end of an alpha drag.
        imageFxFragmentDataBinding.seekBarOpacity.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                view.performClick()
                imageFxViewModel.onAlphaChangeFinished()
            }
            false
        }
        imageFxFragmentDataBinding.seekBarOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags update alpha, so a programmatic setProgress never feeds back;
                // progress 40 shows "40%".
                if (fromUser) {
                    imageFxViewModel.setAlpha(progress)
                    imageFxFragmentDataBinding.textViewFxPercentage.text = "$progress%"
                }
            }

        })
        imageFxFragmentDataBinding.imageViewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        imageFxFragmentDataBinding.textViewDone.setOnClickListener {
            saveInitialBitmapToFile()
        }
    }

    private fun saveInitialBitmapToFile() {
        // lifecycleScope cancels the save if the fragment is destroyed, and the listener fires
        // only on success.
        lifecycleScope.launch {
            runCatching {
                // The snapshot is taken at the view's size, so a 1080x720 view gives a 1080x720
                // bitmap whatever the source resolution.
                val bitmap = imageFxFragmentDataBinding.imageViewImage.drawable.toBitmap(
                    imageFxFragmentDataBinding.imageViewImage.width,
                    imageFxFragmentDataBinding.imageViewImage.height
                )
                val result = fragmentViewModel.saveInitalBitmap(bitmap).await().getOrThrow()
                ImageFxResultData(
                    bitmap = result,
                    alpha = imageFxViewModel.currentState.alpha,
                    fxId = imageFxViewModel.currentState.selectedItem.imageFx.id,
                    matrixValues = imageFxViewModel.currentState.selectedItem.imageFx.items
                )
            }.fold(
                onSuccess = {
                    fxBitmapReadyListener?.invoke(it)
                },
                // Save failures are ignored.
                onFailure = {}
            )
        }
    }

    private fun initFxRecyclerView() {
        imageFxFragmentDataBinding.recyclerViewFxItems.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        imageFxFragmentDataBinding.recyclerViewFxItems.adapter = FxItemAdapter(
            onImageFxItemClick = { fxItem ->
                fragmentViewModel.onFxItemSelected(fxItem)
            }
        )
    }
}
