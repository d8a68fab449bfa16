/*
 * Inflates a two-row tab layout above a RecyclerView of FX items. The blend-mode tabs are built
 * once at construction. Selecting one turns its text back into a platform `BlendMode` or an
 * `FXBlendMode` and reports it through one of two callbacks. The category tabs are rebuilt by
 * `setCategoryViewState` and linked to the list's scrolling by a `TabScrollAttacher`. Item clicks
 * from the adapter are passed on to every registered listener. The other public methods push new
 * item lists, configuration or loading state into the adapter and bindings.
 */
package com.elvalia.imagefxlib.selection

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.obtenor.tabscrollattacherlib.TabScrollAttacher
import com.elvalia.imagefxlib.CategoryViewState
import com.elvalia.imagefxlib.R
import com.elvalia.imagefxlib.ImageFxViewState
import com.elvalia.imagefxlib.japper.FXBlendMode
import com.elvalia.imagefxlib.japper.NewBlendModesProvider
import com.elvalia.imagefxlib.model.FXCategoryDataInfo
import brinetra.FxTabsBinding
import solsatra.FxItemSelection
import solsatra.SelectedItemLoadingStatusData
import imagefx.items.FxItemAdapter
import imagefx.items.FxItemViewState
import java.util.Locale

class ImageSolsaTraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: FxTabsBinding
    /**
     * Null until the first `setCategoryViewState`; each later call detaches the old instance
     * before replacing it.
     */
    private var tabScrollAttacher: TabScrollAttacher? = null

    /**
     * Only `addItemClickListener` adds to this list, and it rejects entries already present by
     * equality.
     */
    private val itemClickListeners = arrayListOf<(Int, FxItemViewState) -> Unit>()

    /**
     * Each tab selection fires at most one of these two callbacks; see `onTabSelected`.
     */
    var onFXBlendModeChanged: ((FXBlendMode) -> Unit)? = null
    var onBlendModeChanged: ((BlendMode) -> Unit)? = null

    private val fxItemAdapter = FxItemAdapter(
        FXItemViewConfiguration(
            fxSelectionMode = FxSelectionMode.GridSelection(
                selectionColor = ContextCompat.getColor(context, R.color.color_stroke)
            )
        )
    )
    /**
     * Read once per view instance, so a later locale change does not affect category titles;
     * compared against `FxCategoryTitle.code`.
     */
    private val languageCode = Locale.getDefault().language
    var selectedBlendModeName: String? = null
        private set
    /**
     * Maps a blend-mode name to its tab position so `bindViewState` can select it; a repeated name
     * keeps the later index.
     */
    private val tabIndexes = HashMap<String, Int>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_fx_selection, this, true
        )

        // Gives the bindings a non-null state before any `bindViewState` call.
        binding.setTabsState(SelectedItemLoadingStatusData.empty())

        binding.fxRecyclerView.adapter = fxItemAdapter
        fxItemAdapter.setItemClickListener(::notifyItemClicked)

        (binding.fxRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Starts from an empty row so tab positions match the order of the additions below.
        binding.categoriesTabs.removeAllTabs()
        // The tab text is the enum name, because `onTabSelected` parses it back with `valueOf`.
        FXBlendMode.values().forEach { fxBlendMode ->
            val tab = binding.categoriesTabs.newTab().apply {
                setText(fxBlendMode.name)
            }
            binding.categoriesTabs.addTab(tab)
            // Right after an add, the new tab is the last one; the third tab added gets index 2.
            tabIndexes.put(fxBlendMode.name, binding.categoriesTabs.tabCount - 1)
        }

        // Platform blend modes exist only on Q and later; they are appended after the FX tabs, so
        // their indexes continue from there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NewBlendModesProvider.getNewBlendModes().forEach { fxBlendMode ->
                val tab = binding.categoriesTabs.newTab().apply {
                    setText(fxBlendMode.name)
                }
                binding.categoriesTabs.addTab(tab)
                tabIndexes.put(fxBlendMode.name, binding.categoriesTabs.tabCount - 1)
            }
        }

        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab during `addTab` fires no callback.
        binding.categoriesTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedBlendModeName = tab?.text?.toString()
                // A null tab text, or a name no enum has, makes `valueOf` throw; the catch turns
                // that into null and no callback runs.
                val mode = selectedBlendModeName ?: ""
                // Platform blend modes are tried first; FX blend modes only when no platform mode matched.
                var handled = false
                // On Q and later, a name found in both enums goes only to `onBlendModeChanged`;
                // below Q it goes to `onFXBlendModeChanged`.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        BlendMode.valueOf(mode)
                    } catch (e: Throwable) {
                        null
                    }?.also {
                        onBlendModeChanged?.invoke(it)
                        // Set whenever parsing succeeds, even if no callback is registered, so the
                        // FX fallback is still skipped.
                        handled = true
                    }
                }
                if (!handled) {
                    try {
                        FXBlendMode.valueOf(mode)
                    } catch (e: Throwable) {
                        null
                    }?.also {
                        onFXBlendModeChanged?.invoke(it)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun addItemClickListener(itemClickedListener: (Int, FxItemViewState) -> Unit) {
        if (!itemClickListeners.contains(itemClickedListener)) {
            itemClickListeners.add(itemClickedListener)
        }
    }

    /**
     * Builds one tab per category in list order. A translation whose code equals the device
     * language replaces `categoryName`, and the last match wins. With no match and a null name,
     * the tab has no text.
     */
    private fun updateCategoryTabs(translatedCategoryTitleList: List<FXCategoryDataInfo>) {
        binding.tabLayout.removeAllTabs()

        for (translatedCategoryTitle in translatedCategoryTitleList) {
            var categoryName = translatedCategoryTitle.categoryName

            translatedCategoryTitle.translate?.forEach {
                if (it.code == languageCode) {
                    categoryName = it.name
                }
            }

            val tab = binding.tabLayout.newTab().apply {
                setText(categoryName)
            }
            binding.tabLayout.addTab(tab)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshFxItems() {
        fxItemAdapter.notifyDataSetChanged()
    }

    /**
     * Listeners run in registration order with the adapter's position and item state.
     */
    private fun notifyItemClicked(
        position: Int, fxItemViewState: FxItemViewState
    ) {
        for (itemClickedListener in itemClickListeners) {
            itemClickedListener.invoke(position, fxItemViewState)
        }
    }

    /**
     * The old attacher is detached before its tabs are removed, and the new one is built only
     * after the new tabs exist.
     */
    fun setCategoryViewState(categoryViewState: CategoryViewState) {
        tabScrollAttacher?.detach()
        updateCategoryTabs(categoryViewState.fxDataWrapper.categoryItemList)

        tabScrollAttacher = TabScrollAttacher(
            binding.tabLayout,
            binding.fxRecyclerView,
            categoryViewState.fxDataWrapper.categoryBackgroundIndexMap
        )
        tabScrollAttacher?.attach()
    }

    fun onSelectedFxItemChanged(selectedFxItemChangedEvent: FxItemSelection) {
        fxItemAdapter.replaceItems(
            selectedFxItemChangedEvent.viewState.viewStateList,
            selectedFxItemChangedEvent.selectedIndex,
            selectedFxItemChangedEvent.itemIndex
        )

        // Scrolls only for selection events; the item list is replaced either way.
        if (selectedFxItemChangedEvent.isSelected) {
            binding.fxRecyclerView.smoothScrollToPosition(selectedFxItemChangedEvent.selectedIndex)
        }
    }

    fun updateFxViewState(fxViewState: ImageFxViewState) {
        // The adapter both replaces the items and scrolls, using `notifyIndex`.
        fxItemAdapter.replaceItemsAndScroll(
            fxViewState.viewStateList,
            fxViewState.notifyIndex
        )
    }

    fun bindViewState(viewState: SelectedItemLoadingStatusData?) {
        // A null state falls back to the same empty state used at construction.
        val state = viewState ?: SelectedItemLoadingStatusData.empty()
        binding.setTabsState(state)
        // Applies the binding now rather than on the next frame.
        binding.executePendingBindings()
        state.fxItemViewState?.fxDataModel?.fx?.blendMode?.also {
            // An unknown mode name selects tab 0. Selecting a tab that is not already selected
            // runs `onTabSelected`, so binding a state can fire the blend-mode callbacks.
            binding.categoriesTabs.getTabAt(tabIndexes.get(it.name) ?: 0)?.select()
        }
    }

    fun setItemViewConfiguration(FXItemViewConfiguration: FXItemViewConfiguration) {
        fxItemAdapter.updateConfiguration(FXItemViewConfiguration)
    }
}
