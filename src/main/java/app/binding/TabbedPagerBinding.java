/*
 * Holds a tabbed screen made of a TabLayout, a ViewPager, an image view named market, and a done
 * control made of a LinearLayout with its image view. All five are passed in by the subclass and
 * exposed as final fields, and no view model is declared.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final AppCompatImageView imageViewDone;
    public final LinearLayout layoutDone;
    public final AppCompatImageView market;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabbedPagerBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatImageView appCompatImageView2, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.imageViewDone = appCompatImageView;
        this.layoutDone = linearLayout;
        this.market = appCompatImageView2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
