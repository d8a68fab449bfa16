/*
 * Holds the five frames of the five-button home layout and a FiveButtonResolver model for them;
 * the constructor fixes the frames once, and a subclass supplies setModel.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class of the five-button layout: the side main button, four more buttons and the
 * FiveButtonResolver model.
 */
public abstract class FiveButtonsBinding extends ViewDataBinding {

  public final android.widget.FrameLayout buttonSideMain;
  public final android.widget.FrameLayout buttonOne;
  public final android.widget.FrameLayout buttonTwo;
  public final android.widget.FrameLayout buttonThree;
  public final android.widget.FrameLayout buttonFour;
  /**
   * Null until assigned; getModel returns it as it stands.
   */
  public app.fivebutton.FiveButtonResolver mModel;

  /**
   * The first three arguments go to ViewDataBinding as they are; the frames are stored without
   * checks.
   */
  public FiveButtonsBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.FrameLayout buttonSideMain
    , android.widget.FrameLayout buttonOne
    , android.widget.FrameLayout buttonTwo
    , android.widget.FrameLayout buttonThree
    , android.widget.FrameLayout buttonFour
  ) {
    super(bindingComponent, root, localFieldCount);
    this.buttonSideMain = buttonSideMain;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
  }

  public app.fivebutton.FiveButtonResolver getModel() {
    return mModel;
  }

  /**
   * Abstract: each concrete layout decides how a new model reaches the views.
   */
  public abstract void setModel(app.fivebutton.FiveButtonResolver Model);
}
