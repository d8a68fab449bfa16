/*
 * Abstract binding for the shadow settings panel, holding two seek bars and four text views in
 * final public fields. The views are a blur seek bar and an opacity seek bar, each with a label
 * and a value text. The constructor assigns them once from views the subclass has resolved.
 */
package app.texteditor.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ShadowBase extends ViewDataBinding {
  public final AppCompatSeekBar seekBarBlur;

  public final AppCompatSeekBar seekBarOpacity;

  public final AppCompatTextView textViewBlur;

  public final AppCompatTextView textViewBlurValue;

  public final AppCompatTextView textViewOpacity;

  public final AppCompatTextView textViewOpacityValue;

  /**
   * Parameter order must match the subclass call exactly, because same-typed views, two seek bars
   * and four text views, could be swapped without a compile error.
   */
  public ShadowBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar seekBarBlur, AppCompatSeekBar seekBarOpacity,
      AppCompatTextView textViewBlur, AppCompatTextView textViewBlurValue,
      AppCompatTextView textViewOpacity, AppCompatTextView textViewOpacityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarBlur = seekBarBlur;
    this.seekBarOpacity = seekBarOpacity;
    this.textViewBlur = textViewBlur;
    this.textViewBlurValue = textViewBlurValue;
    this.textViewOpacity = textViewOpacity;
    this.textViewOpacityValue = textViewOpacityValue;
  }
}
