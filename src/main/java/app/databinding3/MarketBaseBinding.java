/*
 * Abstract binding base for the market screen. It holds the back image, linear layout, tab layout,
 * toolbar and view pager passed in by a subclass. It keeps two independent states, a
 * MarketProViewState and a MarketFragmentViewState, each set through its own abstract setter and
 * read back through its getter.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.elvalia.marketlibrary.ui.MarketFragmentViewState;
import net.elvalia.marketlibrary.ui.MarketProViewState;

public abstract class MarketBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageViewBack;
    public final LinearLayout linearLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    /**
     * Stored by a subclass's setFragmentModel; null until then.
     */
    protected MarketProViewState fragmentModel;
    /**
     * Stored by a subclass's setViewState; null until then.
     */
    protected MarketFragmentViewState viewState;

    public MarketBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageViewBack, LinearLayout linearLayout
            , TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewBack = imageViewBack;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setFragmentModel(MarketProViewState fragmentModel);
    public MarketProViewState getFragmentModel() {
        return fragmentModel;
    }

    public abstract void setViewState(MarketFragmentViewState viewState);
    public MarketFragmentViewState getViewState() {
        return viewState;
    }
}
