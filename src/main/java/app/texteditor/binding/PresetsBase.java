/*
 * Abstract binding that holds the preset list's RecyclerView in a final public field assigned once
 * by the constructor.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PresetsBase extends ViewDataBinding {
  public final RecyclerView recyclerViewPreset;

  public PresetsBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewPreset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPreset = recyclerViewPreset;
  }
}
