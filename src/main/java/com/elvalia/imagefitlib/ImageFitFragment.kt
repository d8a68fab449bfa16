/*
 * Builds the fit screen around a compound picker view and a background view. Blur, colour and
 * gradient choices go straight into ImageFitViewModel, while textures pass through
 * ImageTextureViewModel first. The view model's current background model is then drawn by the
 * background view and bound to the layout. savedState records the type, aspect ratio, detail
 * visibility and background model: listeners keep it current, onSaveInstanceState stores it,
 * onCreate reads it back and onViewCreated replays it. onCreateView reads the bitmap once, so
 * setBitmap must come before the view is built; the done, back and pro listeners are each
 * optional.
 */
package com.elvalia.imagefitlib

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundDetailVisibilityListener
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselection.BackgroundTextureSelectionView
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.singlecolor.SingleColorModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.ImageTextureViewModel
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.ImageTextureViewModelFactory
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.IndexedTextureItem
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.TextureCategoryViewState
import imagebackground.BackgroundModel
import imagefit.databinding.FragmentImageFitBinding

/**
 * Fit screen: the photo on a background (blur, colour, gradient or texture) at a chosen aspect
 * ratio, scaled by the border slider. Done delivers the fitted bitmap; back asks the host.
 */
class ImageFitFragment : Fragment() {

    private lateinit var binding: FragmentImageFitBinding

    private lateinit var imageFitViewModel: ImageFitViewModel

    private lateinit var textureViewModel: ImageTextureViewModel

    /**
     * Not part of savedState, so it does not survive recreation unless the host sets it again.
     */
    private var bitmap: Bitmap? = null

    /**
     * Shared by the listeners below and written out in onSaveInstanceState. onCreate replaces it
     * whole when a saved copy exists.
     */
    private var savedState = ImageFitFragmentSavedState()

    private var onDoneListener: ((ImageBackgroundResultData) -> Unit)? = null

    private var onBackListener: ((Boolean) -> Unit)? = null

    private var accessProItemListener: ((String) -> Unit)? = null

    /**
     * Enabled from the start and registered per view lifecycle. onDoneClicked turns it off so this
     * fragment stops taking back presses.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // An open detail picker is closed first; otherwise the host decides about leaving.
            if (binding.imageFitCompoundView.isBackgroundDetailVisible()) {
                binding.imageFitCompoundView.resetBackgroundSelection()
            } else {
                onBackListener?.invoke(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring happens before the view exists, so onViewCreated and the texture factory both
        // see the restored values.
        savedInstanceState?.getParcelable<ImageFitFragmentSavedState>(KEY_FRAGMENT_SAVED_STATE)?.let {
            savedState = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_fit, container, false)
        // The bitmap is read only here; a later setBitmap does not reach a view that is already
        // built.
        binding.backgroundView.setBitmap(bitmap)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val app = requireActivity().application
        // Both view models are scoped to this fragment. The texture factory receives savedState,
        // but it is used only when the model is first created; later lookups return the stored
        // instance.
        imageFitViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        )[ImageFitViewModel::class.java]
        textureViewModel = ViewModelProvider(
            this,
            ImageTextureViewModelFactory(app, savedState)
        )[ImageTextureViewModel::class.java]

        // The saved title and ratio are applied before any listener exists, so the first frame
        // already matches them.
        binding.toolbarTitle = FitToolbarTitleViewState(savedState.selectedType)
        binding.backgroundView.changeAspectRatio(savedState.lastAspectRatio)

        // The listeners and observers must be in place before selectType, restoreState and
        // restoreBackgroundModel below, so the replayed values reach savedState and the views.
        initCompoundView()
        observeViewModels()

        binding.imageViewApply.setOnClickListener { onDoneClicked() }
        // Cancel goes straight to the host even when a detail picker is open, unlike the back key.
        binding.imageViewCancel.setOnClickListener { onBackListener?.invoke(true) }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and added again for
        // each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Applying the saved background goes through the selection listener set above.
        binding.imageFitCompoundView.selectType(savedState.selectedType, savedState.lastAspectRatio)
        binding.imageFitCompoundView.restoreState(savedState)
        // savedState fills the view model only when it is empty; a view model that survived keeps
        // its own model.
        if (imageFitViewModel.isBackgroundModelNull()) {
            imageFitViewModel.restoreBackgroundModel(savedState.backgroundModelSavedState)
        }
    }

    private fun initCompoundView() {
        binding.imageFitCompoundView.apply {
            // A type change updates both savedState and the toolbar title.
            onImageFitSelectedTypeChanged = {
                savedState.selectedType = it
                binding.toolbarTitle = FitToolbarTitleViewState(it)
            }

            setAspectRatioListener {
                // The ratio is saved and applied in one step.
                savedState.lastAspectRatio = it.aspectRatioItem.aspectRatio
                binding.backgroundView.changeAspectRatio(it.aspectRatioItem.aspectRatio)
            }

            setBorderScaleListener {
                // Only the view changes here; this listener does not write savedState.
                binding.backgroundView.updateScale(it.scaleFactor)
            }

            // Keeps isDetailSelectionVisible in savedState in step with the picker.
            setBackgrounDetailVisibilityListener(object : BackgroundDetailVisibilityListener {
                override fun onBackgroundDetailShown() {
                    savedState.isDetailSelectionVisible = true
                }

                override fun onBackgroundDetailHidden() {
                    savedState.isDetailSelectionVisible = false
                }
            })

            setBackgroundListener(object : BackgroundTextureSelectionView.BackgroundTextureSelectionListener {
                override fun onBlurChanged(blurModel: BlurModel) {
                    // Blur, single colour, colour and gradient go straight to ImageFitViewModel.
                    // Its background model then reaches the observer in observeViewModels.
                    imageFitViewModel.setBlurModel(blurModel)
                }

                override fun onSingleColorSelected(singleColorModel: SingleColorModel) {
                    imageFitViewModel.setSingleColorModel(singleColorModel)
                }

                override fun onColorSelected(colorModel: ColorModel) {
                    imageFitViewModel.setColorModel(colorModel)
                }

                override fun onGradientSelected(gradientModel: GradientModel) {
                    imageFitViewModel.setGradientModel(gradientModel)
                }

                override fun onTextureSelected(indexedTextureItem: IndexedTextureItem) {
                    // The texture is loaded first; the view model publishes it when ready.
                    textureViewModel.selectTexture(indexedTextureItem)
                }
            })
        }
    }

    private fun observeViewModels() {
        // Each new model is saved, drawn and bound. executePendingBindings applies the new view
        // state to the views immediately.
        imageFitViewModel.getBackgroundModel().observe(viewLifecycleOwner) {
            savedState.backgroundModelSavedState = it.toSavedState()
            binding.backgroundView.changeBackgroundModel(it)
            binding.viewState = ImageFitFragmentViewState(it)
            binding.executePendingBindings()
        }

        // The texture list and selection changes go only to the picker view.
        textureViewModel.getTextureListLiveData().observe(viewLifecycleOwner) {
            binding.imageFitCompoundView.setTextureViewState(it)
        }

        textureViewModel.getSelectionChangesLiveData().observe(viewLifecycleOwner) {
            binding.imageFitCompoundView.setSelectedTextureItem(it)
        }

        textureViewModel.getSelectedTextureLiveData().observe(viewLifecycleOwner) {
            // Passes the category list and index map from the selected texture's data to the
            // picker.
            binding.imageFitCompoundView.setCategoryViewState(
                TextureCategoryViewState(
                    it.textureDataWrapper.categoryItemList,
                    it.textureDataWrapper.categoryTextureIndexMap
                )
            )
        }

        textureViewModel.getSelectedTextureModelLiveData().observe(viewLifecycleOwner) {
            // Null emissions are skipped. A texture model becomes the background model like any
            // other choice, so the observer above saves and draws it.
            it?.let { imageFitViewModel.setTextureModel(it) }
        }
    }

    private fun onDoneClicked() {
        val viewState = binding.viewState
        // A premium texture that cannot be used now goes to the host's pro screen instead.
        if (viewState != null && viewState.getVisibility(requireContext()) == View.VISIBLE) {
            // In this case the done listener is not called and back handling stays on.
            accessProItemListener?.invoke(viewState.textureId2)
            return
        }
        // Disabled before the result is delivered, so later back presses go to other handlers
        // instead of this fragment.
        backPressedCallback.isEnabled = false
        onDoneListener?.invoke(binding.backgroundView.getResultData())
    }

    /**
     * Converts the current model to its saved form. The four plain models are stored whole, a
     * texture only by its texture id, and any other model as an empty saved state.
     */
    private fun BackgroundModel.toSavedState(): BackgroundModelSavedState = when (this) {
        is GradientModel -> BackgroundModelSavedState(gradientModel = this)
        is BlurModel -> BackgroundModelSavedState(blurModel = this)
        is ColorModel -> BackgroundModelSavedState(colorModel = this)
        is SingleColorModel -> BackgroundModelSavedState(singleColorModel = this)
        is IndexedTextureItem -> BackgroundModelSavedState(
            textureId = textureItemViewState.model.texture.textureId
        )
        else -> BackgroundModelSavedState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The whole savedState goes under one key, which onCreate reads back.
        outState.putParcelable(KEY_FRAGMENT_SAVED_STATE, savedState)
        super.onSaveInstanceState(outState)
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setOnDoneListener(onDoneListener: (ImageBackgroundResultData) -> Unit) {
        this.onDoneListener = onDoneListener
    }

    fun setOnBackListener(onBackListener: (Boolean) -> Unit) {
        this.onBackListener = onBackListener
    }

    fun setAccessProItemListener(accessProItemListener: (String) -> Unit) {
        this.accessProItemListener = accessProItemListener
    }

    companion object {
        private const val KEY_FRAGMENT_SAVED_STATE = "KEY_FRAGMENT_SAVED_STATE"

        /**
         * Takes no arguments; the bitmap and listeners are supplied through the setters after
         * creation.
         */
        fun newInstance(): ImageFitFragment = ImageFitFragment()
    }
}
