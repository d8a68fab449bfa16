/*
 * A bottom text-styling controller that pairs a tab strip with five sliding panels (preset, font,
 * color, shadow, alignment) plus an add-text action. User tab selections call
 * switchControllerType, which slides the old panel out and the new one in, while reselecting the
 * current tab calls toggleControllerType to close or reopen it. currentTextControllerType and
 * tabChangePending together record which panel is active and whether it is showing, and every
 * transition method reads and updates both. The many set…Listener methods only forward callbacks
 * to the child panels, so hosts wire everything through this one view.
 */
package com.elvalia.texteditorlib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.elvalia.texteditorlib.ui.data.model.TextStyleData
import com.elvalia.texteditorlib.ui.data.model.alignment.TextStyleAlignmentData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorBackgroundData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorFontData
import com.elvalia.texteditorlib.ui.data.model.color.TextStyleColorStrokeData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowAdjustData
import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowPositionData
import com.elvalia.texteditorlib.ui.view.TextControllerType.ADD_TEXT
import com.elvalia.texteditorlib.ui.view.TextControllerType.ALIGNMENT
import com.elvalia.texteditorlib.ui.view.TextControllerType.COLOR
import com.elvalia.texteditorlib.ui.view.TextControllerType.FONT
import com.elvalia.texteditorlib.ui.view.TextControllerType.PRESET
import com.elvalia.texteditorlib.ui.view.TextControllerType.SHADOW
import com.elvalia.texteditorlib.ui.view.fonts.FontItemViewState
import com.elvalia.texteditorlib.ui.view.fonts.FontSelectionView
import com.elvalia.texteditorlib.ui.view.preset.PresetItemViewState
import com.elvalia.texteditorlib.ui.view.preset.PresetSelectionView
import com.elvalia.texteditorlib.ui.view.shadow.color.ShadowColorItemState
import app.texteditor.binding.TextControllerBinding
import ui.ext.isFromUser
import app.resources2.DrawableRes as Drawables
import app.resources2.LayoutRes as Layouts

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Android needs to
 * inflate this view from XML as well as from code.
 */
class TextControllerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    /**
     * Null until setupInitialSegmentation or a user tab selection assigns it; only methods of this
     * class can change it.
     */
    var currentTextControllerType: TextControllerType? = null
        private set

    /**
     * True while the current panel is slid in, or after add-text was dispatched;
     * toggleControllerType flips it to decide between sliding out and sliding in.
     */
    private var tabChangePending = false

    private var addTextSelectionListener: (() -> Unit)? = null
    private var controllerTypeChangedListener: ((TextControllerType) -> Unit)? = null

    /**
     * Inflated and attached to this FrameLayout in the property initializer, which runs before the
     * init block below because it is declared first, so the tab listener can use binding.
     */
    val binding: TextControllerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), Layouts.view_text_controller, this, true)

    init {
        binding.tabLayoutTextController.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting the active tab opens or closes its panel instead of switching;
                // changes not reported as from the user are ignored here.
                if (binding.tabLayoutTextController.isFromUser) {
                    toggleControllerType()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (binding.tabLayoutTextController.isFromUser) {
                    // The tab's tag must hold its TextControllerType; the same tag is then passed
                    // to the host's controllerTypeChangedListener after the panels have been
                    // swapped.
                    switchControllerType(tab?.tag as TextControllerType)
                    controllerTypeChangedListener?.invoke(tab.tag as TextControllerType)
                }
            }
        })
    }

    fun disableTabs() {
        // When a style panel is currently showing, toggleControllerType closes it first (pending
        // is true, so it slides out and clears the flag) before the tabs are locked.
        if (isTabChangePending() &&
            currentTextControllerType != ADD_TEXT &&
            currentTextControllerType != null
        ) {
            toggleControllerType()
        }
        binding.tabLayoutTextController.setSelectedTabIndicator(null)
        // ADD_TEXT is left out of the locked list, so only the five style types are locked.
        binding.tabLayoutTextController.addLockedControllerTypes(
            listOf(PRESET, FONT, SHADOW, COLOR, ALIGNMENT)
        )

        // Indices 1 to 5 cover the five style tabs in the tab strip, which is the tab layout's
        // first child; index 0, the add-text tab, stays usable. If that child is not a ViewGroup
        // the loop does nothing.
        for (i in 1 until 6) {
            val vg = binding.tabLayoutTextController.getChildAt(0) as? ViewGroup
            vg?.getChildAt(i)?.apply {
                alpha = 0.2f
                isClickable = false
            }
        }

        // Scrolls the tab strip back to its start so the still-active first tab is visible.
        binding.tabLayoutTextController.smoothScrollTo(0, 0)
    }

    /**
     * Reverses disableTabs: restores the indicator, clears the locks and makes tabs 1 to 5 opaque
     * and clickable again.
     */
    fun enableTabs() {
        binding.tabLayoutTextController
            .setSelectedTabIndicator(Drawables.tab_indicator)
        binding.tabLayoutTextController
            .clearLockedControllerTypes()

        for (i in 1 until 6) {
            val vg = binding.tabLayoutTextController.getChildAt(0) as? ViewGroup
            vg?.getChildAt(i)?.apply {
                alpha = 1.0f
                isClickable = true
            }
        }

        // With no style panel chosen yet, PRESET is selected so an enabled tab is shown as
        // selected; selectTab returns early when it is already current.
        if (currentTextControllerType == ADD_TEXT ||
            currentTextControllerType == null
        ) {
            selectTab(PRESET)
        }
    }

    fun isAddTextSelected(): Boolean {
        return currentTextControllerType == ADD_TEXT
    }

    fun isTabChangePending(): Boolean {
        return tabChangePending
    }

    /**
     * Refreshes only the preset and font lists; the color, shadow and alignment panels get their
     * state through setInitialData.
     */
    fun resetSelections() {
        binding.presetSelectionView.refreshItems()
        binding.fontSelectionView.refresh()
    }

    /**
     * Used for a switch to a different type. It marks a panel as showing, slides out whatever was
     * current, then shows the requested one and records it. Example: from FONT to COLOR, the font
     * panel slides out, the color panel slides in and the current type becomes COLOR. Choosing
     * ADD_TEXT closes the old panel and only invokes addTextSelectionListener.
     */
    fun switchControllerType(controllerType: TextControllerType) {

        tabChangePending = true

        when (currentTextControllerType) {
            PRESET -> binding.presetSelectionView.slideOut()
            FONT -> binding.fontSelectionView.slideOut()
            COLOR -> binding.colorView.slideOut()
            SHADOW -> binding.shadowView.slideOut()
            ALIGNMENT -> binding.alignmentView.slideOut()
            else -> {}
        }

        when (controllerType) {
            ADD_TEXT -> addTextSelectionListener?.invoke()
            PRESET -> binding.presetSelectionView.slideIn()
            FONT -> binding.fontSelectionView.slideIn()
            COLOR -> binding.colorView.slideIn()
            SHADOW -> binding.shadowView.slideIn()
            ALIGNMENT -> binding.alignmentView.slideIn()
        }

        currentTextControllerType = controllerType
    }

    fun selectTab(controllerType: TextControllerType) {
        if (currentTextControllerType == controllerType) return
        // Tab positions must follow TextControllerType's declaration order, because the enum
        // ordinal is used as the tab index; an unmatched ordinal gives a null tab.
        binding.tabLayoutTextController.selectTab(binding.tabLayoutTextController.getTabAt(controllerType.ordinal))
    }

    /**
     * controller type is the same
     * if there is no pending changes, register
     * if [tabChangePending] is active, toggle and mod [tabChangePending]
     * */
    fun toggleControllerType() {
        val selectedControllerType = currentTextControllerType

        // Add-text, or no type at all, has no panel to toggle, so each call just marks pending and
        // fires the add-text callback again.
        if (selectedControllerType == ADD_TEXT || selectedControllerType == null) {
            tabChangePending = true
            addTextSelectionListener?.invoke()
            return
        }

        // Example: with SHADOW current and pending true, the shadow panel slides out and pending
        // becomes false; a second call slides it back in and sets pending true again.
        if (tabChangePending) {

            tabChangePending = false

            when (selectedControllerType) {
                PRESET -> binding.presetSelectionView.slideOut()
                FONT -> binding.fontSelectionView.slideOut()
                COLOR -> binding.colorView.slideOut()
                SHADOW -> binding.shadowView.slideOut()
                ALIGNMENT -> binding.alignmentView.slideOut()
                else -> {}
            }

        } else {

            tabChangePending = true

            when (selectedControllerType) {
                ADD_TEXT -> addTextSelectionListener?.invoke()
                PRESET -> binding.presetSelectionView.slideIn()
                FONT -> binding.fontSelectionView.slideIn()
                COLOR -> binding.colorView.slideIn()
                SHADOW -> binding.shadowView.slideIn()
                ALIGNMENT -> binding.alignmentView.slideIn()
            }
        }
    }

    /**
     * Exposes the child panels directly so callers can drive them beyond the forwarding setters
     * below.
     */
    fun getFontSelectionView(): FontSelectionView {
        return binding.fontSelectionView
    }

    fun getPresetSelectionView(): PresetSelectionView {
        return binding.presetSelectionView
    }

    /**
     * Stored here rather than forwarded, because both switchControllerType and
     * toggleControllerType invoke it.
     */
    fun setAddTextSelectionListener(addTextSelectionListener: () -> Unit) {
        this.addTextSelectionListener = addTextSelectionListener
    }

    fun setAlignmentChangedListener(alignmentChangeListener: (TextStyleAlignmentData) -> Unit) {
        binding.alignmentView.setAlignmentChangeListener(alignmentChangeListener)
    }

    fun setAlignmentCharacterSpaceChangedListener(alignmentCharacterSpaceChangeListener: (TextStyleAlignmentData) -> Unit) {
        binding.alignmentView.setAlignmentCharacterSpaceChangeListener(alignmentCharacterSpaceChangeListener)
    }

    fun setAlignmentLineSpaceChangedListener(alignmentLineSpaceChangeListener: (TextStyleAlignmentData) -> Unit) {
        binding.alignmentView.setAlignmentLineSpaceChangeListener(alignmentLineSpaceChangeListener)
    }

    fun setColorBackgroundOpacityChangeListener(colorBackgroundOpacityChangeListener: (TextStyleColorBackgroundData) -> Unit) {
        binding.colorView.setColorBackgroundOpacityChangeListener(colorBackgroundOpacityChangeListener)
    }

    fun setColorBackgroundSelectionListener(itemSelectListener: (TextStyleColorBackgroundData, Int) -> Unit) {
        binding.colorView.setColorBackgroundSelectionListener(itemSelectListener)
    }

    fun setColorFontOpacityChangeListener(colorFontOpacityChangeListener: (TextStyleColorFontData) -> Unit) {
        binding.colorView.setColorFontOpacityChangeListener(colorFontOpacityChangeListener)
    }

    fun setColorFontSelectionListener(itemSelectListener: (TextStyleColorFontData, Int) -> Unit) {
        binding.colorView.setColorFontSelectionListener(itemSelectListener)
    }

    fun setColorStrokeSelectionListener(itemSelectListener: (TextStyleColorStrokeData, Int) -> Unit) {
        binding.colorView.setColorStrokeSelectionListener(itemSelectListener)
    }

    fun setColorStrokeWidthChangeListener(colorStrokeWidthChangeListener: (TextStyleColorStrokeData) -> Unit) {
        binding.colorView.setColorStrokeWidthChangeListener(colorStrokeWidthChangeListener)
    }

    /**
     * Invoked only for user tab selections in onTabSelected, not for reselections or for
     * switchControllerType called from code.
     */
    fun setControllerTypeChangedListener(selectedControllerTypeChangedListener: (TextControllerType) -> Unit) {
        this.controllerTypeChangedListener = selectedControllerTypeChangedListener
    }

    fun setFontMarketClickedListener(fontMarketClickListener: () -> Unit) {
        binding.fontSelectionView.setFontMarketSelectedListener(fontMarketClickListener)
    }

    fun setFontSelectionListener(fontSelectionListener: (FontItemViewState) -> Unit) {
        binding.fontSelectionView.setFontSelectedListener(fontSelectionListener)
    }

    /**
     * Pushes the color, shadow and alignment parts of the style into their panels; preset and font
     * data are not taken from TextStyleData here.
     */
    fun setInitialData(textStyleData: TextStyleData) {
        binding.colorView.setColorData(textStyleData.colorData)
        binding.shadowView.setShadowData(textStyleData.shadowData)
        binding.alignmentView.setAlignmentData(textStyleData.alignmentData)
    }

    fun setPresetSelectionListener(presetSelectionListener: (PresetItemViewState, Int) -> Unit) {
        binding.presetSelectionView.setPresetSelectedListener(presetSelectionListener)
    }

    fun setShadowAdjustBlurChangeListener(shadowAdjustBlurChangeListener: (TextStyleShadowAdjustData) -> Unit) {
        binding.shadowView.setShadowAdjustBlurChangeListener(shadowAdjustBlurChangeListener)
    }

    fun setShadowAdjustOpacityChangeListener(shadowAdjustOpacityChangeListener: (TextStyleShadowAdjustData) -> Unit) {
        binding.shadowView.setShadowAdjustOpacityChangeListener(shadowAdjustOpacityChangeListener)
    }

    fun setShadowColorSelectionListener(shadowColorSelectionListener: (ShadowColorItemState) -> Unit) {
        binding.shadowView.setColorSelectionListener(shadowColorSelectionListener)
    }

    fun setShadowPositionHorizontalChangeListener(shadowPositionHorizontalChangeListener: (TextStyleShadowPositionData) -> Unit) {
        binding.shadowView.setShadowPositionHorizontalChangeListener(shadowPositionHorizontalChangeListener)
    }

    fun setShadowPositionVerticalChangeListener(shadowPositionVerticalChangeListener: (TextStyleShadowPositionData) -> Unit) {
        binding.shadowView.setShadowPositionVerticalChangeListener(shadowPositionVerticalChangeListener)
    }

    /**
     * Sets the starting type without animations by putting each panel straight into its slid-in or
     * slid-out state. A null or ADD_TEXT type leaves tabChangePending unchanged rather than
     * clearing it.
     */
    fun setupInitialSegmentation(controllerType: TextControllerType?) {

        currentTextControllerType = controllerType

        if (controllerType != null && controllerType != ADD_TEXT) {
            tabChangePending = true
        }

        // Hands the type to the layout's data-binding variable, so expressions in the layout that
        // use it are re-evaluated.
        binding.setControllerType(controllerType)

        binding.presetSelectionView.setSlideState(controllerType == PRESET)
        binding.fontSelectionView.setSlideState(controllerType == FONT)
        binding.colorView.setSlideState(controllerType == COLOR)
        // The shadow panel exposes setSlidedIn where the other panels use setSlideState; both take
        // whether that panel should start shown.
        binding.shadowView.setSlidedIn(controllerType == SHADOW)
        binding.alignmentView.setSlideState(controllerType == ALIGNMENT)
        // Applies the pending binding changes right away instead of on the next frame, so the
        // layout already reflects the new type when this method returns.
        binding.executePendingBindings()
    }
}
