/*
 * Abstract binding for the stroke color panel that holds ten views in final public fields. The
 * views are a colors tab and a patterns tab (each with its layout, text and dot), a recycler view
 * for the color selection, and a stroke width seek bar with its icon and value text. The fields
 * are filled once in the constructor from views the subclass has already looked up, and nothing
 * here reads or changes them.
 */
package app.texteditor.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorStrokeLayoutBase extends ViewDataBinding {
  public final View dotMiniTabColors;

  public final View dotMiniTabPatterns;

  public final AppCompatImageView imageViewStrokeWidthIcon;

  public final LinearLayout layoutMiniTabColors;

  public final LinearLayout layoutMiniTabPatterns;

  public final RecyclerView recyclerViewColorStrokeSelection;

  public final AppCompatSeekBar seekBarStrokeWidth;

  public final AppCompatTextView textViewMiniTabColors;

  public final AppCompatTextView textViewMiniTabPatterns;

  public final AppCompatTextView textViewStrokeWidthValue;

  /**
   * Each view arrives already resolved from the subclass's bindings array, and the fields are
   * assigned right after the superclass constructor, before any subclass code runs.
   */
  public ColorStrokeLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      View dotMiniTabColors, View dotMiniTabPatterns, AppCompatImageView imageViewStrokeWidthIcon,
      LinearLayout layoutMiniTabColors, LinearLayout layoutMiniTabPatterns,
      RecyclerView recyclerViewColorStrokeSelection, AppCompatSeekBar seekBarStrokeWidth,
      AppCompatTextView textViewMiniTabColors, AppCompatTextView textViewMiniTabPatterns,
      AppCompatTextView textViewStrokeWidthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotMiniTabColors = dotMiniTabColors;
    this.dotMiniTabPatterns = dotMiniTabPatterns;
    this.imageViewStrokeWidthIcon = imageViewStrokeWidthIcon;
    this.layoutMiniTabColors = layoutMiniTabColors;
    this.layoutMiniTabPatterns = layoutMiniTabPatterns;
    this.recyclerViewColorStrokeSelection = recyclerViewColorStrokeSelection;
    this.seekBarStrokeWidth = seekBarStrokeWidth;
    this.textViewMiniTabColors = textViewMiniTabColors;
    this.textViewMiniTabPatterns = textViewMiniTabPatterns;
    this.textViewStrokeWidthValue = textViewStrokeWidthValue;
  }
}
