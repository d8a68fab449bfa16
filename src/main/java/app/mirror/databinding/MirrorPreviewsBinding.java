/*
 * Abstract binding for a layout holding one RecyclerView, the preview list, passed in by the
 * subclass.
 */
package app.mirror.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MirrorPreviewsBinding extends ViewDataBinding {

  public final RecyclerView previewList;

  public MirrorPreviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView previewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewList = previewList;
  }
}
