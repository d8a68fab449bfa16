/*
 * Abstract binding for a preview layout whose single bound view is a frame container, stored once
 * by the subclass constructor.
 */
package app.sharelayout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SharePreviewBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The subclass passes the root frame it resolved from slot 0.
   */
  public SharePreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
