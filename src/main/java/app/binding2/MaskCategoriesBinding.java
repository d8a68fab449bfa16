/*
 * Holds the tab layout and list view of the mask categories layout, set once in the constructor.
 * It has no bound variables, so subclasses only locate these views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class MaskCategoriesBinding extends ViewDataBinding {
  public final TabLayout maskCategoriesTabLayout;

  public final RecyclerView maskRecyclerView;

  public MaskCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout maskCategoriesTabLayout, RecyclerView maskRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskCategoriesTabLayout = maskCategoriesTabLayout;
    this.maskRecyclerView = maskRecyclerView;
  }
}
