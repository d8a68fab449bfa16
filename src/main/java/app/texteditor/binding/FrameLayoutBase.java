/*
 * Abstract binding whose only view is a FrameLayout, stored once by the constructor in a final
 * public field.
 */
package app.texteditor.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBase extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public FrameLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
}
