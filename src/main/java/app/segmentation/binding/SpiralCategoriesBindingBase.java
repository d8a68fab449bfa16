/*
 * Abstract holder for the spiral-categories views: the adjustment and mask-edit holders with their
 * image views, the TabLayout and the ViewPager. The constructor forwards component, root and local
 * field count to ViewDataBinding and stores each view once in a final field. The subclass chooses
 * which bindings slot goes to which parameter.
 */
package app.segmentation.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class SpiralCategoriesBindingBase extends ViewDataBinding {

    public final FrameLayout adjustmentHolder;

    public final AppCompatImageView imageViewMaskEdit;

    public final AppCompatImageView imgAdjustment;

    public final FrameLayout maskEditHolder;

    public final TabLayout spiralCategoriesTabLayout;

    public final ViewPager spiralViewPager;

    /**
     * The parameter order differs from the background-categories base. The image views come before
     * the mask-edit holder, and the tab layout and pager come last.
     */
    public SpiralCategoriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adjustmentHolder, AppCompatImageView imageViewMaskEdit, AppCompatImageView imgAdjustment, FrameLayout maskEditHolder, TabLayout spiralCategoriesTabLayout, ViewPager spiralViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustmentHolder = adjustmentHolder;
        this.imageViewMaskEdit = imageViewMaskEdit;
        this.imgAdjustment = imgAdjustment;
        this.maskEditHolder = maskEditHolder;
        this.spiralCategoriesTabLayout = spiralCategoriesTabLayout;
        this.spiralViewPager = spiralViewPager;
    }

}
