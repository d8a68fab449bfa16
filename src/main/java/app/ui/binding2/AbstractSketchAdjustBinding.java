/*
 * Abstract data-binding base that holds final references to the five views of a sketch adjust
 * item: two frame layouts, the adjust icon, a shapeable preview image and a selected-stroke view.
 * Subclasses find these views in the inflated layout and pass them in through the constructor, so
 * each field is set once and never changes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractSketchAdjustBinding extends ViewDataBinding {

  public final FrameLayout frameSketchAdjustHolder;
  public final AppCompatImageView imgSketchAdjust;
  public final ShapeableImageView imgSketchPreview;
  public final FrameLayout frameRoot;
  public final View viewSketchSelectedStroke;

  /**
   * The count is passed to ViewDataBinding as the number of observable local fields to track; the
   * subclass shown passes 0.
   */
  public AbstractSketchAdjustBinding(Object component, View root, int count, FrameLayout frameSketchAdjustHolder, AppCompatImageView imgSketchAdjust, ShapeableImageView imgSketchPreview, FrameLayout frameRoot, View viewSketchSelectedStroke) {
    super(component, root, count);

    this.frameSketchAdjustHolder = frameSketchAdjustHolder;
    this.imgSketchAdjust = imgSketchAdjust;
    this.imgSketchPreview = imgSketchPreview;
    this.frameRoot = frameRoot;
    this.viewSketchSelectedStroke = viewSketchSelectedStroke;
  }
}
