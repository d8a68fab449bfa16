/*
 * Abstract data-binding base for a tabs screen that holds two TabLayouts and a RecyclerView, plus
 * the current SelectedItemLoadingStatusData. Subclasses implement setTabsState to store the state
 * and refresh the views.
 */
package brinetra;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import solsatra.SelectedItemLoadingStatusData;

public abstract class FxTabsBinding extends ViewDataBinding {

    public FxTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout categoriesTabs, TabLayout tabLayout, RecyclerView fxRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesTabs = categoriesTabs;
        this.tabLayout = tabLayout;
        this.fxRecyclerView = fxRecyclerView;
    }

    public final TabLayout categoriesTabs;

    public final TabLayout tabLayout;

    public abstract void setTabsState(SelectedItemLoadingStatusData tabsState);
    /**
     * Written by setTabsState. Setting it directly triggers no view update.
     */
    public SelectedItemLoadingStatusData tabsState;
    public final RecyclerView fxRecyclerView;

}
