/*
 * Abstract binding for a color background item that keeps the item view state in a public field.
 * Subclasses store it through setColorBackground, and getColorBackground returns whatever was last
 * stored.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.texteditorlib.ui.view.color.background.ColorBackgroundItemViewState;

public abstract class ColorBackgroundBase extends ViewDataBinding {
  public ColorBackgroundItemViewState mColorBackground;

  public ColorBackgroundBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the state, marks it dirty and requests a rebind; it does not update
   * views directly.
   */
  public abstract void setColorBackground(ColorBackgroundItemViewState colorBackground);

  public ColorBackgroundItemViewState getColorBackground() {
    return mColorBackground;
  }
}
