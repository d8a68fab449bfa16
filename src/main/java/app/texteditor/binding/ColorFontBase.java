/*
 * Abstract binding for a color font item that holds its ColorFontItemViewState in a public field.
 * Subclasses fill the field through setColorFont, and getColorFont reads it back.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.texteditorlib.ui.view.color.font.ColorFontItemViewState;

public abstract class ColorFontBase extends ViewDataBinding {
  public ColorFontItemViewState mColorFont;

  public ColorFontBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColorFont(ColorFontItemViewState colorFont);

  public ColorFontItemViewState getColorFont() {
    return mColorFont;
  }
}
