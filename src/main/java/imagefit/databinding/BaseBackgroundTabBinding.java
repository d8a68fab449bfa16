/*
 * Holds the apply and cancel buttons, category tabs and item list of the background tab layout,
 * plus a view-model slot. The subclass assigns the views once in the constructor and decides,
 * through setViewModel, how the view model is stored.
 */
package imagefit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import texture.TextureItemState;

public abstract class BaseBackgroundTabBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView applyButton;
    @NonNull
    public final AppCompatImageView cancelButton;
    @NonNull
    public final TabLayout categoryTabLayout;
    @NonNull
    public final RecyclerView itemRecyclerView;
    /**
     * Public and not final, so it can be written directly as well as through setViewModel.
     */
    public TextureItemState viewModel;

    public BaseBackgroundTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView applyButton
            , AppCompatImageView cancelButton
            , TabLayout categoryTabLayout
            , RecyclerView itemRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.categoryTabLayout = categoryTabLayout;
        this.itemRecyclerView = itemRecyclerView;
    }

    /**
     * Each concrete binding defines what storing a view model does; null is allowed.
     */
    public abstract void setViewModel(@Nullable TextureItemState viewModel);
}
