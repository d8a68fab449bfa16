/*
 * Abstract binding for the font store screen that holds an image view and a RecyclerView of fonts
 * in final public fields, set once by the constructor.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StoreFontsBase extends ViewDataBinding {
  public final AppCompatImageView imageViewStoreFont;

  public final RecyclerView recyclerViewFonts;

  public StoreFontsBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewStoreFont, RecyclerView recyclerViewFonts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStoreFont = imageViewStoreFont;
    this.recyclerViewFonts = recyclerViewFonts;
  }
}
