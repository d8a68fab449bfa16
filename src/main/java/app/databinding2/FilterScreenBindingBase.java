/*
 * Holds the six filter screen views that the subclass pulls out by id: the adjust, filter, glitch
 * and overlay list views, the tab layout and the non-swipe view pager. Each is stored in a final
 * field during construction, after ViewDataBinding has been set up with the root and the local
 * field count.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvalia.imagefilterlib.ui.adjust.AdjustListView;
import com.elvalia.imagefilterlib.ui.filter.FilterListView;
import com.elvalia.imagefilterlib.ui.glitch.GlitchListView;
import com.elvalia.imagefilterlib.ui.overlay.OverlayListView;
import com.elvalia.imagefilterlib.util.view.NonSwipeViewPager;

public abstract class FilterScreenBindingBase extends ViewDataBinding {

  @NonNull
  public final AdjustListView adjustList;

  @NonNull
  public final FilterListView filterList;

  @NonNull
  public final GlitchListView glitchList;

  @NonNull
  public final OverlayListView overlayList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeViewPager viewPager;

  /**
   * The parameter order is adjustList, filterList, glitchList, overlayList, tabLayout, viewPager.
   * Callers must pass their views in this order, whatever slot each came from.
   */
  public FilterScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AdjustListView adjustList, FilterListView filterList, GlitchListView glitchList,
      OverlayListView overlayList, TabLayout tabLayout, NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustList = adjustList;
    this.filterList = filterList;
    this.glitchList = glitchList;
    this.overlayList = overlayList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
