/*
 * Declares the binding for an edit screen. It holds final references to the app bar, back and edit
 * icons, title, a DuoToneView, an ItemSelectionView and several action, tool and panel layouts,
 * plus two bound variables. Subclasses implement setItemState and setViewModel, which store the
 * loading state and the save state that together drive the tool and panel visibility.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.duotonelib.ui.DuoToneSaveViewState;
import com.elvalia.duotonelib.ui.HdrFilterLoadingViewState;
import com.elvalia.duotonelib.ui.selection.ItemSelectionView;
import com.elvalia.duotonelib.ui.view.DuoToneView;

public abstract class DuoToneEditBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final DuoToneView duoToneView;
    @NonNull
    public final AppCompatImageView imageViewBack;
    @NonNull
    public final AppCompatImageView imageViewEdit;
    @NonNull
    public final ItemSelectionView itemSelectionView;
    @NonNull
    public final RelativeLayout layoutAppBarActions;
    @NonNull
    public final LinearLayout layoutApply;
    @NonNull
    public final LinearLayout layoutTools;
    @NonNull
    public final LinearLayout layoutPanel;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    /**
     * Public with no getters here; set through setItemState and setViewModel, which the subclass
     * also uses to schedule a rebind.
     */
    public HdrFilterLoadingViewState itemState;
    public DuoToneSaveViewState viewModel;

    /**
     * Receives each view already resolved by the subclass from its bindings array and keeps it in
     * a final field.
     */
    public DuoToneEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, DuoToneView duoToneView, AppCompatImageView imageViewBack, AppCompatImageView imageViewEdit, ItemSelectionView itemSelectionView, RelativeLayout layoutAppBarActions, LinearLayout layoutApply, LinearLayout layoutTools, LinearLayout layoutPanel, AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.duoToneView = duoToneView;
        this.imageViewBack = imageViewBack;
        this.imageViewEdit = imageViewEdit;
        this.itemSelectionView = itemSelectionView;
        this.layoutAppBarActions = layoutAppBarActions;
        this.layoutApply = layoutApply;
        this.layoutTools = layoutTools;
        this.layoutPanel = layoutPanel;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Either variable may be null; the subclass then treats its flag as false.
     */
    public abstract void setItemState(@Nullable HdrFilterLoadingViewState itemState);

    public abstract void setViewModel(@Nullable DuoToneSaveViewState viewModel);
}
