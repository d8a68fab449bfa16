/*
 * Holds the views of a promotion pager layout: two side containers, an action text and a
 * ViewPager. It also holds the protected PromotionViewState that subclasses store in setItem. The
 * constructor only records the views. getItem returns whatever setItem last stored, or null before
 * then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import promotion.PromotionViewState;

public abstract class PromoPagerBinding extends ViewDataBinding {
    public final RelativeLayout layoutLeft;
    public final RelativeLayout layoutRight;
    protected PromotionViewState item;
    public final AppCompatTextView textAction;
    public final ViewPager viewPagerPromotion;
    public PromoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutLeft
        , RelativeLayout layoutRight
        , AppCompatTextView textAction
        , ViewPager viewPromotion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textAction = textAction;
        // The constructor argument viewPromotion is stored under the field name
        // viewPagerPromotion.
        this.viewPagerPromotion = viewPromotion;
    }
    public abstract void setItem(PromotionViewState item);
    public PromotionViewState getItem() {
        return item;
    }
}
