/*
 * Declares the tab layout, drip-selection view, background-selection view and color-picker list of
 * the drip tab screen, plus the bindable DripControllerInitialViewState. DripTabsBindingImpl fills
 * these fields from its mapped view array and implements setViewModel, which hands the state to
 * the tab layout.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.DripControllerInitialViewState;
import com.elvalia.imagedriplib.util.view.SelectableTabLayout;
import com.elvalia.imagedriplib.view.background.selection.ImageBackgroundSelectionView;
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorPickerRecyclerView;
import com.elvalia.imagedriplib.view.drip.selection.ImageDripSelectionView;

public abstract class DripTabsBinding extends ViewDataBinding {

    public final ImageBackgroundSelectionView backgroundSelectionView;
    public final ColorPickerRecyclerView colorPickerRecyclerView;
    public final ImageDripSelectionView imageDripSelectionView;
    public final SelectableTabLayout tabLayoutDrip;
    /**
     * No getter is declared, so the state is read back only through this field, which setViewModel
     * writes in the implementation. Null is accepted and passed as is to loadDripMainTabs.
     */
    @Bindable
    public DripControllerInitialViewState mViewModel;

    public DripTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageBackgroundSelectionView backgroundSelectionView,
                              ColorPickerRecyclerView colorPickerRecyclerView,
                              ImageDripSelectionView imageDripSelectionView,
                              SelectableTabLayout tabLayoutDrip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundSelectionView = backgroundSelectionView;
        this.colorPickerRecyclerView = colorPickerRecyclerView;
        this.imageDripSelectionView = imageDripSelectionView;
        this.tabLayoutDrip = tabLayoutDrip;
    }

    public abstract void setViewModel(@Nullable DripControllerInitialViewState viewModel);
}
