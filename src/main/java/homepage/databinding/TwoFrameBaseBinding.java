/*
 * Holds the left and right frames and the TwoButtonContent of a two-button row. The constructor
 * passes the rest up and stores both frames, getModel returns the stored content, and setModel is
 * left to a subclass.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoFrameBaseBinding extends ViewDataBinding {

  // views
  public final android.widget.FrameLayout frameLeft;
  public final android.widget.FrameLayout frameRight;
  public twobutton.TwoButtonContent mModel;

  public TwoFrameBaseBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.FrameLayout frameLeft
    , android.widget.FrameLayout frameRight
  ) {
    super(bindingComponent, root, localFieldCount);
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
  }
  public twobutton.TwoButtonContent getModel() {
    return mModel;
  }
  public abstract void setModel(twobutton.TwoButtonContent Model);

}
