/*
 * A bottom bar that joins a tab strip with the crop and effect panels. A selected or reselected
 * tab whose tag is an Action first adjusts the panels through showControllerFor and then reaches
 * onActionSelected. Taps on panel tools flow out through the two detail callbacks. The owner
 * registers its handlers with the three setters and can query or close whichever panel is open.
 */
package com.elvalia.photoeditorlib.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.elvalia.photoeditorlib.main.PhotoEditorViewState
import com.elvalia.photoeditorlib.main.action.Action
import com.elvalia.photoeditorlib.main.action.CropDetailAction
import com.elvalia.photoeditorlib.main.action.EffectDetailAction
import app.photoeditor.databinding.ControllerBaseBinding
import app.resources6.LayoutIds
import ui.ext.inflateAndAttach

class MainBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ControllerBaseBinding = inflateAndAttach(LayoutIds.view_main_bottom)

    private var onActionSelected: ((Action) -> Unit)? = null

    private var onCropDetailActionSelected: ((CropDetailAction) -> Unit)? = null

    private var onEffectDetailActionSelected: ((EffectDetailAction) -> Unit)? = null

    init {
        setupTabListener()

        // The lambdas read the callback fields at tap time, so handlers set after construction
        // still receive taps. Until then, taps are dropped.
        binding.cropControllerView.onCropControllerChildClicked = { onCropDetailActionSelected?.invoke(it) }
        binding.effectControllerView.onEffectControllerChildClicked = { onEffectDetailActionSelected?.invoke(it) }
    }

    private fun setupTabListener() {
        // Selecting and reselecting run identical code; unselecting ignores its event.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs whose tag is null or not an Action are ignored.
                val action = tab?.tag

                if (action is Action) {
                    showControllerFor(action)
                    onActionSelected?.invoke(action)
                }
            }

            // A second tap on the crop tab therefore toggles its panel closed instead of reopening
            // it.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val action = tab?.tag

                if (action is Action) {
                    showControllerFor(action)
                    onActionSelected?.invoke(action)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        })
    }

    /**
     * Whether there is a panel shown
     */
    fun isControllerOpen(): Boolean {
        // True as soon as a slide in starts, since the panels switch state before animating.
        return binding.cropControllerView.isSlidedIn() || binding.effectControllerView.isSlidedIn()
    }

    /**
     * Hides the open controller
     */
    fun collapseOpenController() {
        // Crop is checked first, so if both panels report shown, only crop is hidden by this call.
        if (binding.cropControllerView.isSlidedIn()) {
            binding.cropControllerView.toggle()
        } else if (binding.effectControllerView.isSlidedIn()) {
            binding.effectControllerView.toggle()
        }
    }

    /**
     * Setting up bottom view for [PhotoEditorViewState]
     */
    fun setInitialViewState(initialViewState: PhotoEditorViewState) {
        binding.setControllerState(initialViewState)
    }

    fun setOnActionSelected(onActionSelected: (Action) -> Unit) {
        this.onActionSelected = onActionSelected
    }

    fun setOnCropDetailActionSelected(onCropDetailActionSelected: (CropDetailAction) -> Unit) {
        this.onCropDetailActionSelected = onCropDetailActionSelected
    }

    fun setOnEffectDetailActionSelected(onEffectDetailActionSelected: (EffectDetailAction) -> Unit) {
        this.onEffectDetailActionSelected = onEffectDetailActionSelected
    }

    private fun showControllerFor(action: Action) {
        // Example: choosing the crop tab while the effect panel is shown slides crop in and effect
        // out. Choosing the crop tab again toggles crop out, and the effect slideOut does nothing.
        when (action) {
            Action.SHOW_CROP_CONTROLLER -> {
                binding.cropControllerView.toggle()
                binding.effectControllerView.slideOut()
            }

            Action.SHOW_EFFECT_CONTROLLER -> {
                binding.effectControllerView.toggle()
                binding.cropControllerView.slideOut()
            }

            else -> {
                // Any other action hides both panels. Each slideOut is a no-op on a panel already
                // hidden.
                binding.cropControllerView.slideOut()
                binding.effectControllerView.slideOut()
            }
        }
    }
}
