/*
 * Abstract binding for a mirror list item layout. It holds the check icon, icon and root views
 * passed in by a subclass and the current MirrorPreviewItemViewState, which the subclass's
 * setListState stores before scheduling a rebind.
 */
package app.mirror.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagemirrorlib.ui.mirrorlist.MirrorPreviewItemViewState;

public abstract class MirrorListBinding extends ViewDataBinding {

  public final AppCompatImageView itemCheck;

  public final AppCompatImageView itemIcon;

  public final RelativeLayout itemRoot;

  public MirrorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemCheck, AppCompatImageView itemIcon, RelativeLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheck = itemCheck;
    this.itemIcon = itemIcon;
    this.itemRoot = itemRoot;
  }

  /**
   * Null until setListState is called; the subclass's executeBindings reads it.
   */
  public MirrorPreviewItemViewState mListState;

  public MirrorPreviewItemViewState getListState() {
    return mListState;
  }

  public abstract void setListState(MirrorPreviewItemViewState listState);
}
