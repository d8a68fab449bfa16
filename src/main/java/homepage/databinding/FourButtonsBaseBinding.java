/*
 * Holds the four container frames of the four-button home layout and a ButtonResolver model; the
 * constructor fixes the frames once, and a subclass supplies setModel.
 */
package homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class of the four-button layout: four frames and the ButtonResolver model.
 */
public abstract class FourButtonsBaseBinding extends ViewDataBinding {

  public final android.widget.FrameLayout containerOne;
  public final android.widget.FrameLayout containerTwo;
  public final android.widget.FrameLayout containerThree;
  public final android.widget.FrameLayout containerFour;
  /**
   * Null until assigned; getModel returns it unchanged.
   */
  public buttons.ButtonResolver mModel;

  /**
   * The binding arguments pass straight to ViewDataBinding; the four frames are stored without
   * checks.
   */
  public FourButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.FrameLayout containerOne
    , android.widget.FrameLayout containerTwo
    , android.widget.FrameLayout containerThree
    , android.widget.FrameLayout containerFour
  ) {
    super(bindingComponent, root, localFieldCount);
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
  }

  public buttons.ButtonResolver getModel() {
    return mModel;
  }

  public abstract void setModel(buttons.ButtonResolver Model);
}
