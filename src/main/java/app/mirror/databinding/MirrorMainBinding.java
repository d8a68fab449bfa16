/*
 * Abstract binding for the mirror screen layout. It keeps the thirteen view references a subclass
 * passes to its constructor, along with the current fragment view state and mirror config state.
 * Callers supply those states through the two abstract setters; the implementation stores them and
 * schedules a rebind.
 */
package app.mirror.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvalia.imagemirrorlib.ui.ImageMirrorFragmentViewState;
import com.elvalia.imagemirrorlib.ui.MirrorConfigState;
import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorListView;
import com.elvalia.imagemirrorlib.ui.view.MirrorView;
import com.elvalia.imagemirrorlib.util.view.NonSwipeViewPager;

public abstract class MirrorMainBinding extends ViewDataBinding {

  /**
   * Null until setViewState is called.
   */
  public ImageMirrorFragmentViewState mViewState;

  /**
   * Null until setItemState is called.
   */
  public MirrorConfigState mItemState;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageView backButton;

  public final AppCompatImageView applyButton;

  public final RelativeLayout actionsLayout;

  public final LinearLayout applyLayout;

  public final LinearLayout bottomLayout;

  public final RelativeLayout imagesLayout;

  public final MirrorListView topMirrorList;

  public final MirrorListView bottomMirrorList;

  public final MirrorView mirrorView;

  public final TabLayout tabLayout;

  public final AppCompatTextView titleText;

  public final NonSwipeViewPager viewPager;

  /**
   * Parameter order must match the subclass's super call, which takes each view from its bindings
   * array by a fixed index.
   */
  public MirrorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backButton, AppCompatImageView applyButton,
      RelativeLayout actionsLayout, LinearLayout applyLayout, LinearLayout bottomLayout,
      RelativeLayout imagesLayout, MirrorListView topMirrorList, MirrorListView bottomMirrorList,
      MirrorView mirrorView, TabLayout tabLayout, AppCompatTextView titleText,
      NonSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.applyButton = applyButton;
    this.actionsLayout = actionsLayout;
    this.applyLayout = applyLayout;
    this.bottomLayout = bottomLayout;
    this.imagesLayout = imagesLayout;
    this.topMirrorList = topMirrorList;
    this.bottomMirrorList = bottomMirrorList;
    this.mirrorView = mirrorView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public abstract void setItemState(MirrorConfigState itemState);

  public abstract void setViewState(ImageMirrorFragmentViewState viewState);
}
