/*
 * Abstract holder for the six views of the background-categories screen: two FrameLayout holders
 * with their image views, a TabLayout and a ViewPager. Each field is final and is set once in the
 * constructor. The constructor passes the component, root and local field count to ViewDataBinding
 * unchanged. The subclass decides which mapped slot fills which parameter.
 */
package app.segmentation.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BackgroundCategoriesBindingBase extends ViewDataBinding {

    public final FrameLayout adjustmentHolder;

    public final TabLayout backgroundCategoriesTabLayout;

    public final ViewPager backgroundViewPager;

    public final AppCompatImageView imageViewMaskEdit;

    public final AppCompatImageView imgAdjustment;

    public final FrameLayout maskEditHolder;

    /**
     * Views are stored as given with no null check. If mapBindings found no view for an id, that
     * field stays null.
     */
    public BackgroundCategoriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adjustmentHolder, TabLayout backgroundCategoriesTabLayout, ViewPager backgroundViewPager, AppCompatImageView imageViewMaskEdit, AppCompatImageView imgAdjustment, FrameLayout maskEditHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustmentHolder = adjustmentHolder;
        this.backgroundCategoriesTabLayout = backgroundCategoriesTabLayout;
        this.backgroundViewPager = backgroundViewPager;
        this.imageViewMaskEdit = imageViewMaskEdit;
        this.imgAdjustment = imgAdjustment;
        this.maskEditHolder = maskEditHolder;
    }

}
