/*
 * Holds typed references to the views of a text input dialog and binds no state. A subclass passes
 * the views in constructor order, and they stay fixed for the binding's lifetime.
 */
package crop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding extends ViewDataBinding {
  @NonNull public final AppCompatImageView imageViewClose;

  @NonNull public final AppCompatImageView imageViewConfirm;

  @NonNull public final AppCompatEditText editTextInput;

  @NonNull public final AppCompatTextView textViewInputTitle;

  /**
   * The subclass fills these parameters from slots 2, 4, 3 and 1 of its bindings array, in that
   * order.
   */
  public InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewClose, AppCompatImageView imageViewConfirm,
      AppCompatEditText editTextInput, AppCompatTextView textViewInputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.imageViewConfirm = imageViewConfirm;
    this.editTextInput = editTextInput;
    this.textViewInputTitle = textViewInputTitle;
  }
}
