/*
 * Runs a text-on-image editor: each style listener on the controller view writes the change to the
 * styleable text view, which draws it, and to the editor view model, which keeps style data per
 * text id. The initial texts come from saved state first, then the config argument, then a deep
 * link argument. Each text is added when its font detail observable emits. The host gets output
 * through callbacks it sets: done returns the rendered bitmap plus a config snapshot, and back or
 * undo reports whether unsynced changes exist. A rewarded ad marks the state saved and then shows
 * a result dialog.
 */
package com.elvalia.texteditorlib.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.elvalia.adlib.AdManager
import com.elvalia.imagedriplib.saver.ImageFileExtension
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.basic.BasicActionBottomDialogFragment
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import com.elvalia.dialogslib.rewarded.RewardedResultDialogFragment
import com.elvalia.texteditorlib.sticker.TextIdGenerator
import com.elvalia.texteditorlib.ui.data.model.TextEditorFragmentConfig
import com.elvalia.texteditorlib.ui.data.model.TextItemConfig
import com.elvalia.texteditorlib.ui.data.model.TextStateData
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.font.TextStyleFontData
import com.elvalia.texteditorlib.ui.view.TextControllerType
import app.texteditor.binding.TextEditorBase
import app.dialog.LoadCallback
import ui.ext.disposeIfNeeded
import ui.ext.ifNull
import ui.ext.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.elvalia.marketlibrary.ui.model.MarketDetailModel
import app.resources2.LayoutRes
import app.resources2.StringResources
import result.TextEditorApplyData
import bitmap.saver.BitmapSaveRequest
import bitmap.saver.BitmapSaver
import app.text.state.AddTextControllerViewState
import textstyle.DeepLinkTextConfigFactory

/**
 * Listeners are wired in onActivityCreated, which runs after onCreateView has assigned binding.
 */
class TextEditorFragment : Fragment() {

    // region Private Members

    private var bitmap: Bitmap? = null
    /**
     * Stays null until onActivityCreated, so every use goes through a safe call and does nothing
     * before then.
     */
    private var fontsViewModel: FontsViewModel? = null
    private var presetsViewModel: PresetsViewModel? = null
    /**
     * Holds style data keyed by text id, while styleableTextView holds rendering and placement
     * state; getTextItemConfigs joins the two by id.
     */
    private var editorViewModel: TextEditorStyleViewModel? = null

    /**
     * Assigned in onCreateView; touching it earlier, including from the back callback, throws.
     */
    private lateinit var binding: TextEditorBase

    /* When clicked on done, we are passing result data to listener */
    private var onResultListener: ((TextEditorApplyData) -> Unit)? = null

    /* Invoked with the item key instead of delivering the result */
    private var onItemSelectedListener: ((String) -> Unit)? = null

    private var onCloseListener: (() -> Unit)? = null

    /* Invoked on exit with whether there are unsaved changes */
    private var onExitConfirmListener: ((Boolean) -> Unit)? = null

    /**
     * Subscription of the initial bitmap save, disposed in onDestroy.
     */
    private var saveDisposable: Disposable? = null
    private var bitmapSaver: BitmapSaver? = null

    /**
     * Path of the JPG written by saveInitialBitmapToFile. It goes into the saved state and is
     * decoded in onViewCreated, because the bitmap field itself is not kept across recreation.
     */
    private var picturePath: String? = null

    /**
     * Resolved in onActivityCreated from saved state, then the config argument, then the deep link
     * argument.
     */
    private var config: TextEditorFragmentConfig? = null

    /**
     * Public hook, invoked when the controller's font market entry is clicked.
     */
    var fontMarketClickListener: (() -> Unit)? = null

    /**
     * Only carries the delayed second opening of the add-text panel; cleared in onDestroy.
     */
    private val handler = Handler()
    /**
     * Collects the font detail subscriptions from loadTextStates; cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created enabled. Back closes the add-text panel first, then returns a pending non-add-text
     * tab to the main tab, and only then asks the host to exit.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Close the add text controller if it is open
            if (binding.addTextControllerView.isShowing()) {
                binding.addTextControllerView.cancel()
                // Show the bottom bar again
                setBottomBarVisibility(View.VISIBLE)
                // else if there is a open fragment and it's not the main one close it
            } else if (binding.textControllerView.isTabChangePending() && !binding.textControllerView.isAddTextSelected()) {
                // toggle binding.textControllerView to main tab
                binding.textControllerView.toggleControllerType()
            } else {
                // With unsynced changes the host is asked to confirm, and the callback stays
                // enabled, so later presses still come here.
                val needsToBeSaved = editorViewModel?.needsSync() == true
                if (needsToBeSaved) {
                    onExitConfirmListener?.invoke(true)
                } else {
                    // Disabled before notifying the host, so a back dispatch the host makes next
                    // is no longer caught by this callback.
                    isEnabled = false
                    onExitConfirmListener?.invoke(false)
                }
            }
        }
    }

    /**
     * Kept apart from handler so the ad dialog post can be cancelled without dropping the delayed
     * add-text post.
     */
    private val adHandler = Handler()

    // endregion

    // region Lifecycle Methods

    companion object {

        // The deep link data is turned into a config in onActivityCreated only when there is
        // neither saved state nor a config argument.
        fun newInstance(textDeepLinkData: DeepLinkResult.TextDeepLinkData): TextEditorFragment {
            val fragment = TextEditorFragment()
            val arguments = Bundle()
            arguments.putParcelable("KEY_BUNDLE_DEEPLINK", textDeepLinkData)
            fragment.arguments = arguments
            return fragment
        }


        // A null config leaves the bundle empty, so the fragment opens in add-text mode with no
        // texts.
        fun newInstance(config: TextEditorFragmentConfig?): TextEditorFragment {
            val fragment = TextEditorFragment()
            val arguments = Bundle()
            if (config != null) {
                arguments.putParcelable("KEY_BUNDLE_FRAGMENT_CONFIG", config)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * All wiring happens here, after onCreateView, so binding and viewLifecycleOwner both exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes together with
        // the fragment.
        editorViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(TextEditorStyleViewModel::class.java)
        fontsViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(FontsViewModel::class.java)
        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        fontsViewModel?.getFonts()?.observe(viewLifecycleOwner, Observer {
            binding.textControllerView.getFontSelectionView().setItems(it)
        })
        presetsViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(PresetsViewModel::class.java)
        presetsViewModel?.getPresets()?.observe(viewLifecycleOwner, Observer {
            binding.textControllerView.getPresetSelectionView().setPresetItems(it)
        })
        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // Default state, shown until the view model's view state emits.
        binding.stickerStyleFragment = TextEditorViewState.createDefault()
        /**
         * Syncs the controller with the newly active text.
         */
        binding.styleableTextView.setActiveTextModelChangeListener { textId ->
            editorViewModel?.getTextStyle(textId)?.let { textStyleData ->
                binding.textControllerView.setInitialData(textStyleData)

                // Keeps the font list highlight in step with the newly active text's font.
                fontsViewModel?.selectByFontData(textStyleData.fontData)
            }

            // Style tabs are usable only while some text is active.
            if (binding.styleableTextView.isNoActiveText()) {
                // No active text: disable the style tabs
                binding.textControllerView.disableTabs()
            } else {
                // Active text: enable the style tabs
                binding.textControllerView.enableTabs()
            }
        }

        // The value passed on is an int and is used as the style index to remove.
        binding.styleableTextView.setActiveTextRemoveClickedListener {
            showDeleteDialog(it)
        }

        // Double tap opens the panel with the tapped text's id and current text, so apply takes
        // the updateTextAt branch instead of adding a new text.
        binding.styleableTextView.setTextDoubleTapListener {
            binding.styleableTextView.removeActiveText()

            val addTextControllerViewState = AddTextControllerViewState(
                it,
                editorViewModel?.getTextStyle(it)?.text
            )
            binding.addTextControllerView.show(addTextControllerViewState)
            setBottomBarVisibility(View.INVISIBLE)

        }

        // Opened with no state, so the panel's initialTextModelId is null and apply adds a new
        // text.
        binding.textControllerView.setAddTextSelectionListener {
            binding.styleableTextView.removeActiveText()
            binding.addTextControllerView.show()
            setBottomBarVisibility(View.INVISIBLE)

        }

        binding.textControllerView.setControllerTypeChangedListener { controllerType ->
            setControllerType(controllerType)
        }

        // A preset replaces the whole style. The view, the model (along with the preset name), the
        // preset highlight, the font highlight and the controller's initial data are all updated,
        // so none of them keeps the old style.
        binding.textControllerView.setPresetSelectionListener { preset, _ ->
            binding.styleableTextView.setTextStyleData(preset.getTextStyleData())

            editorViewModel?.setTextStyle(
                binding.styleableTextView.activeTextId,
                preset.getTextStyleData(),
                preset.getPresetName()
            )

            presetsViewModel?.selectPreset(preset)

            fontsViewModel?.selectByFontData(preset.getTextStyleData().fontData)
            binding.textControllerView.setInitialData(preset.getTextStyleData())
            playAnimatedDrawable()
        }

        // The typeface is drawn at once, while the model stores the full font data under the
        // active text id.
        binding.textControllerView.setFontSelectionListener {
            binding.styleableTextView.setTypeface(it.textStyleFontData.fontItem?.typeFace)
            editorViewModel?.setFont(binding.styleableTextView.activeTextId, it.textStyleFontData)
            fontsViewModel?.selectFontItem(it)
        }

        binding.textControllerView.setFontMarketClickedListener {
            fontMarketClickListener?.invoke()
        }

        // The listeners below all follow the same pattern: draw the change on the active text
        // first, then record the same data in the model under activeTextId. Skipping either step
        // makes the saved config differ from what is shown.
        binding.textControllerView.setColorFontSelectionListener { selectedColorFont, _ ->
            binding.styleableTextView.setFontColorData(selectedColorFont)
            editorViewModel?.setFontColor(binding.styleableTextView.activeTextId
                , selectedColorFont)
        }

        binding.textControllerView.setColorFontOpacityChangeListener {
            binding.styleableTextView.setFontColorData(it)
            editorViewModel?.setFontColor(binding.styleableTextView.activeTextId
                , it)
        }

        binding.textControllerView.setColorStrokeSelectionListener { selectedColorStroke, _ ->
            binding.styleableTextView.setStrokeColorData(selectedColorStroke)
            editorViewModel?.setStrokeColor(binding.styleableTextView.activeTextId
                , selectedColorStroke)
        }

        binding.textControllerView.setColorStrokeWidthChangeListener {
            binding.styleableTextView.setStrokeColorData(it)
            editorViewModel?.setStrokeColor(binding.styleableTextView.activeTextId
                , it)
        }

        binding.textControllerView.setColorBackgroundSelectionListener { selectedColorBackground, _ ->
            binding.styleableTextView.setBackgroundColorData(selectedColorBackground)
            editorViewModel?.setBackgroundColor(binding.styleableTextView.activeTextId
                , selectedColorBackground)
        }

        binding.textControllerView.setColorBackgroundOpacityChangeListener {
            binding.styleableTextView.setBackgroundColorData(it)
            editorViewModel?.setBackgroundColor(binding.styleableTextView.activeTextId
                , it)
        }

        // Blur and opacity both send the whole shadow adjust data, so either listener overwrites
        // both values.
        binding.textControllerView.setShadowAdjustBlurChangeListener {

            binding.styleableTextView.setShadowAdjustData(it)
            editorViewModel?.setShadowAdjust(binding.styleableTextView.activeTextId
                , it)
        }

        binding.textControllerView.setShadowAdjustOpacityChangeListener {

            binding.styleableTextView.setShadowAdjustData(it)
            editorViewModel?.setShadowAdjust(binding.styleableTextView.activeTextId
                , it)
        }

        // Horizontal and vertical changes send the full position data, so one setter serves both
        // axes.
        binding.textControllerView.setShadowPositionHorizontalChangeListener {
            binding.styleableTextView.setShadowPositionData(it)
            editorViewModel?.setShadowPosition(binding.styleableTextView.activeTextId
                , it)
        }

        binding.textControllerView.setShadowPositionVerticalChangeListener {
            binding.styleableTextView.setShadowPositionData(it)
            editorViewModel?.setShadowPosition(binding.styleableTextView.activeTextId
                , it)
        }

        binding.textControllerView.setShadowColorSelectionListener {
            binding.styleableTextView.setShadowColorData(it.shadowColorData)
            editorViewModel?.setShadowColor(binding.styleableTextView.activeTextId
                , it.shadowColorData)
        }

        // Alignment, character spacing and line spacing share one data object and one model
        // setter.
        binding.textControllerView.setAlignmentChangedListener {
            binding.styleableTextView.setAlignmentData(it)
            editorViewModel?.setAlignment(binding.styleableTextView.activeTextId
                , it)
        }

        binding.textControllerView.setAlignmentCharacterSpaceChangedListener {
            binding.styleableTextView.setAlignmentData(it)
            editorViewModel?.setAlignment(binding.styleableTextView.activeTextId
                , it)
        }

        binding.textControllerView.setAlignmentLineSpaceChangedListener {
            binding.styleableTextView.setAlignmentData(it)
            editorViewModel?.setAlignment(binding.styleableTextView.activeTextId
                , it)
        }

        // A null initialTextModelId means the panel was opened for a new text; otherwise it edits
        // the text with that id.
        binding.addTextControllerView.setOnApplyListener {
            // Show the bottom bar again
            setBottomBarVisibility(View.VISIBLE)
            if (it.initialTextModelId == null) {
                addNewText(it.getInitialTextOrEmpty())
            } else {

                updateTextAt(it.initialTextModelId, it.getInitialTextOrEmpty())
            }
        }

        // Null view states are ignored, so the last bound state stays in place.
        editorViewModel?.getViewState()?.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.stickerStyleFragment = it
            }
        })

        // Cancelling the panel switches the controller type and leaves the style tabs disabled.
        binding.addTextControllerView.setOnCancelListener {
            binding.textControllerView.toggleControllerType()
            binding.textControllerView.disableTabs()
            setBottomBarVisibility(View.VISIBLE)
        }

        // Saved state wins, so after recreation the texts come from the snapshot written in
        // onSaveInstanceState, not from the arguments.
        config = savedInstanceState?.getParcelable("KEY_FRAGMENT_SAVED_STATE")
        config.ifNull {
            config = arguments?.getParcelable("KEY_BUNDLE_FRAGMENT_CONFIG")
        }
        config.ifNull {
            arguments?.getParcelable<DeepLinkResult.TextDeepLinkData>(
                "KEY_BUNDLE_DEEPLINK"
            )?.let {
                // Used only when neither saved state nor a config argument gave a config.
                config = DeepLinkTextConfigFactory.createConfig(requireContext(), it)
            }
        }
        // With no text items, the editor starts in add-text mode with tabs disabled and the panel
        // already open.
        val textItemList = config?.textItemConfigList
        if (textItemList.isNullOrEmpty()) {
            setControllerType(TextControllerType.ADD_TEXT)
            binding.textControllerView.setupInitialSegmentation(
                TextControllerType.ADD_TEXT
            )
            binding.textControllerView.disableTabs()
            binding.addTextControllerView.show()
            setBottomBarVisibility(View.INVISIBLE)
            // The panel is shown again one second later. The handler is cleared in onDestroy, so
            // this post does not run after destruction.
            handler.postDelayed({
                showAddTextController()
            }, 1000)

        } else {
            // With items present, a missing controller type falls back to ADD_TEXT for the title.
            binding.textControllerView.setupInitialSegmentation(config?.textControllerType)
            setControllerType(config?.textControllerType
                ?: TextControllerType.ADD_TEXT)
            // Without a stored controller type, the tabs stay disabled and the add-text panel is
            // closed.
            config?.textControllerType.ifNull {
                binding.textControllerView.disableTabs()
                binding.addTextControllerView.cancel()
            }
            // Show the bottom bar again
            setBottomBarVisibility(View.VISIBLE)
        }

        // Texts are added only once their font detail emits, so they can appear after this method
        // returns.
        config?.let { config ->
            editorViewModel?.setConfig(config)
            loadTextStates(config)
        }

        // Must exist before saveInitialBitmapToFile runs; otherwise the save is skipped.
        activity?.let { activity ->
            bitmapSaver = BitmapSaver(activity.applicationContext)
        }
        // Only on first creation. After recreation the bitmap comes back through picturePath in
        // onViewCreated.
        savedInstanceState.ifNull {
            saveInitialBitmapToFile()
        }
    }

    /**
     * The three click handlers are bound here, before onActivityCreated wires the rest.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_text_edittor, container, false)
        binding.layoutBottomBar.setOnClickListener { view -> onDoneClicked(view) }
        binding.frameLayoutContainer.setOnClickListener { view -> onRewardClicked(view) }
        binding.imageViewCancelButton.setOnClickListener { view -> onUndoClicked(view) }
        // The root takes focus, so it holds focus when the fragment opens.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        return binding.root
    }

    /**
     * Cancels pending posts and subscriptions so that no callback touches the fragment after
     * destruction.
     */
    override fun onDestroy() {
        adHandler.removeCallbacksAndMessages(null)
        saveDisposable.disposeIfNeeded()
        disposables.clear()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * A hidden fragment stops catching back presses; showing it again turns them back on.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        backPressedCallback.isEnabled = !hidden
    }

    /**
     * The snapshot is rebuilt from the current texts and tab, and onActivityCreated reads it
     * before the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("KEY_PICTURE_PATH", picturePath)
        val textItemConfigs = getTextItemConfigs()
        val controllerType = binding.textControllerView.currentTextControllerType
        outState.putParcelable(
            "KEY_FRAGMENT_SAVED_STATE", TextEditorFragmentConfig(
                textItemConfigs,
                controllerType
            )
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs before onActivityCreated, so the background image is set before any text is added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { savedInstance ->
            picturePath = savedInstance.getString("KEY_PICTURE_PATH")
            picturePath.let {
                if (!it.isNullOrEmpty()) {
                    bitmap = BitmapFactory.decodeFile(it)
                }
            }
        }
        // Uses either the bitmap given through setBitmap or the one decoded from picturePath.
        bitmap?.let {
            binding.styleableTextView.setImageBitmap(it)
        }
    }

    // endregion

    fun setOnResultListener(onResultListener: ((TextEditorApplyData) -> Unit)?) {
        this.onResultListener = onResultListener
    }

    /**
     * Only read in onViewCreated and in the initial save, so calling this after the view exists
     * does not change what is shown.
     */
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setOnExitConfirmListener(onExitConfirmListener: ((Boolean) -> Unit)?) {
        this.onExitConfirmListener = onExitConfirmListener
    }

    fun setOnCloseListener(onCloseListener: (() -> Unit)?) {
        this.onCloseListener = onCloseListener
    }

    fun setOnItemSelectedListener(onItemSelectedListener: ((String) -> Unit)?) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Only the first font of the market item is used. If the font id is not found, nothing
     * changes.
     */
    fun applyFontDetail(fontDetailModel: MarketDetailModel.Font) {
        val fontId = fontDetailModel.marketItem.fontItemList.firstOrNull()?.fontId

        fontsViewModel?.findByFontId(fontId)?.also { fontItem ->
            binding.styleableTextView.setTypeface(fontItem.textStyleFontData.fontItem?.typeFace)


            editorViewModel?.setFont(
                binding.styleableTextView.activeTextId,
                fontItem.textStyleFontData)
            fontsViewModel?.selectFontItem(fontItem)
        }
    }

    // region Internal Methods

    private fun showAddTextController() {
        binding.addTextControllerView.show()
        setBottomBarVisibility(View.INVISIBLE)
    }

    /**
     * When canApplyChanges is true, the host gets only the item key and no bitmap; otherwise it
     * gets the rendered bitmap and a config snapshot.
     */
    private fun onDoneClicked(view: View) {
        if (editorViewModel?.canApplyChanges() == true) {
            onItemSelectedListener?.invoke("texteditorlib_item")
        } else {
            val result = binding.styleableTextView.getResultBitmap()
            val textItemConfigs = getTextItemConfigs()

            // Disabled first, so a back press during the host's handling of the result is not
            // caught here.
            backPressedCallback.isEnabled = false
            onResultListener?.invoke(TextEditorApplyData(
                result,
                TextEditorFragmentConfig(
                    textItemConfigs,
                    binding.textControllerView.currentTextControllerType
                )
            ))
        }
    }

    private fun onRewardClicked(view: View) {
        showRewardedAd()
    }

    /**
     * Same exit rule as the last branch of the back callback.
     */
    private fun onUndoClicked(view: View) {
        // Tell the listener whether there are unsaved changes
        val needsToBeSaved = editorViewModel?.needsSync() == true
        if (needsToBeSaved) {
            onExitConfirmListener?.invoke(true)
        } else {
            backPressedCallback.isEnabled = false
            onExitConfirmListener?.invoke(false)
        }
    }

    /**
     * The reward only marks the state saved, which changes what needsSync and canApplyChanges can
     * report afterwards.
     */
    private fun onRewardEarned(it: RewardItem) {
        editorViewModel?.markSaved()
    }

    /**
     * 1- Make new model
     * 2- Add it to items stack.
     * 3- Add it to styleable text view.
     * 4- Set this new model as initial to text controller view.
     * 5- Set preset selection tab to visible.
     */
    private fun addNewText(text: String) {
        // New texts start with the first available font, or a default font data when none is
        // loaded.
        val id = TextIdGenerator.nextId()
        val textStyleData = TextStyleData(
            text = text,
            fontData = fontsViewModel?.getFirstFontData() ?: TextStyleFontData()
        )

        // The style is stored before the text is added, so if adding the text triggers the
        // active-text listener, getTextStyle already finds it.
        editorViewModel?.putTextStyle(id, textStyleData)

        fontsViewModel?.selectByFontData(textStyleData.fontData)
        binding.styleableTextView.addText(
            id, textStyleData,
            null,
            true
        )

        binding.textControllerView.setInitialData(textStyleData)
        binding.textControllerView.selectTab(TextControllerType.PRESET)

    }

    /**
     * Animates only while the reward icon is visible. A drawable that is not an
     * AnimatedVectorDrawable is skipped by the safe cast.
     */
    private fun playAnimatedDrawable() {
        if (binding.imageViewRewarded.visibility == View.VISIBLE) {
            (binding.imageViewRewarded.drawable as? AnimatedVectorDrawable)?.start()
        }
    }

    /**
     * The reward container follows the bar only between VISIBLE and INVISIBLE. A container that is
     * GONE stays GONE, for example when the bar becomes VISIBLE.
     */
    private fun setBottomBarVisibility(visibility: Int) {
        binding.layoutBottomBar.visibility = visibility
        if (visibility == View.INVISIBLE && binding.frameLayoutContainer.visibility == View.VISIBLE) {
            binding.frameLayoutContainer.visibility = visibility
        } else if (visibility == View.VISIBLE && binding.frameLayoutContainer.visibility == View.INVISIBLE) {
            binding.frameLayoutContainer.visibility = visibility
        }
    }

    private fun setTextWithStyle(id: String?, textStyleData: TextStyleData?, textStateData: TextStateData?) {
        // A fresh id is generated on every call, so restored texts get new ids rather than their
        // earlier ones.
        val textModelId = TextIdGenerator.nextId()

        // Use the given style or create a default one
        val textData = textStyleData
            ?: TextStyleData(
                text = id,
                fontData = fontsViewModel?.getFirstFontData() ?: TextStyleFontData()
            )

        // Stored before adding to the view, as in addNewText.
        editorViewModel?.putTextStyle(textModelId, textData)

        binding.styleableTextView.addText(
            textModelId,
            textData,
            textStateData,
            true
        )
    }

    /**
     * Each item subscribes to its own font detail observable and adds its text on every emission,
     * so texts appear in emission order. If fontsViewModel is null, nothing is loaded.
     */
    private fun loadTextStates(config: TextEditorFragmentConfig) {
        config.textItemConfigList?.forEach { configItem ->
            fontsViewModel?.let { viewModel ->
                val fontDetailObservable = viewModel.fetchFontDetail(configItem.textStyleData.fontData.fontDetailRequest)
                disposables += fontDetailObservable.subscribe {
                    setTextWithStyle(
                        configItem.textStyleData.text,
                        configItem.textStyleData,
                        configItem.textStateData
                    )
                }
            }
        }
    }

    /**
     * Reassigning the same view state and executing pending bindings forces the layout to rebind
     * from it.
     */
    fun refreshBindingState() {
        binding.textControllerView.resetSelections()

        binding.stickerStyleFragment?.apply {
            binding.stickerStyleFragment = this
            binding.executePendingBindings()
        }
    }

    /**
     * Collects the current text items with their style and state.
     */
    private fun getTextItemConfigs(): List<TextItemConfig> {
        // Exceptions are swallowed by runCatching, so a failure returns the items collected so
        // far. Ids without style data are skipped, while state data may be null.
        val resultList = mutableListOf<TextItemConfig>()
        runCatching {
            editorViewModel?.getTextIds()?.forEach { id ->
                val textStyleData = editorViewModel?.getTextStyle(id)
                val textStateData = binding.styleableTextView.getStateDataById(id)
                if (textStyleData != null) {
                    resultList.add(TextItemConfig(textStyleData, textStateData))
                }
            }
        }
        return resultList
    }

    /**
     * Only updates the toolbar title state; tab selection is handled by the controller view.
     */
    private fun setControllerType(controllerType: TextControllerType) {
        binding.setFontFragment(TextToolbarTitleViewState(controllerType))
        binding.executePendingBindings()
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun showRewardedAd() {
        activity?.let {
            AdManager.showRewardedInterstitialAd(
                it,
                object : FullScreenContentCallback() {
                    /**
                     * Refreshes the view state and shows the result dialog shortly after the ad is dismissed.
                     */
                    override fun onAdDismissedFullScreenContent() {
                        binding.stickerStyleFragment?.apply {
                            binding.stickerStyleFragment = this
                            binding.executePendingBindings()
                        }
                        super.onAdDismissedFullScreenContent()
                        // Earlier pending posts are removed so that at most one result dialog is
                        // queued.
                        adHandler.removeCallbacksAndMessages(null)
                        val fragment = this@TextEditorFragment
                        // Shown 200 ms after dismissal, from the rebound view state.
                        adHandler.postDelayed({
                            showRewardedResultDialog(fragment)
                        }, 200)
                    }
                }
            ) { onRewardEarned(it) }
        }
    }

    private fun showRewardedResultDialog(textEditorFragment: TextEditorFragment) {
        // During the delay the fragment may have been detached, so it must still be added and
        // attached to an activity.
        if (textEditorFragment.activity != null && textEditorFragment.isAdded && !textEditorFragment.isDetached) {
            RewardedResultDialogFragment.newInstance(textEditorFragment.binding.stickerStyleFragment?.isRewardedAdWatched)
                .show(
                    textEditorFragment.childFragmentManager,
                    "RewardedResultDialogFragment"
                )
        }
    }

    /**
     * The bitmap is written off the main thread as JPG. On success the path is kept for restoring;
     * on failure the path stays null.
     */
    private fun saveInitialBitmapToFile() {
        bitmapSaver?.let { saver ->
            saveDisposable = saver
                .save(BitmapSaveRequest(
                    bitmap,
                    ImageFileExtension.JPG,
                    StringResources.directory
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.isSuccess) {
                            picturePath = result.data?.savedPath
                        }
                    },
                    { it.printStackTrace() }
                )
        }
    }

    /**
     * The dialog's onStart only dismisses it; onFinish performs the deletion.
     */
    private fun showDeleteDialog(position: Int) {
        val basicActionDialogConfig = BasicActionDialogConfig(
            title = StringResources.collage_lib_delete_message,
            primaryButtonText = StringResources.collage_lib_context_button_delete,
            secondaryButtonText = StringResources.collage_lib_header_cancel
        )
        val basicActionDialogFragment =
            BasicActionBottomDialogFragment.newInstance(basicActionDialogConfig)
        basicActionDialogFragment.setListener(object : LoadCallback {
            override fun onStart() {
                basicActionDialogFragment.dismissAllowingStateLoss()
            }

            override fun onFinish() {
                // Every text is cleared from the view, but only the style at this position is
                // removed from the model.
                binding.styleableTextView.clearAllText()
                editorViewModel?.removeTextStyle(position)
            }

        })
        activity?.let { activity ->
            basicActionDialogFragment.show(
                activity.supportFragmentManager,
                ""
            )
        }

    }

    /**
     * The model is updated before the view, then the preset tab is selected, as for a new text.
     */
    private fun updateTextAt(id: Int, text: String) {
        editorViewModel?.updateText(
            id, text
        )
        binding.styleableTextView.setText(id, text)
        binding.textControllerView.selectTab(TextControllerType.PRESET)
    }

    // endregion

}
