/*
 * Abstract binding for a video preview layout. It holds final references to the background frame,
 * the video view and the root layout, each assigned once by the subclass constructor.
 */
package app.sharelayout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareVideoBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout backgroundLayer;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The parameter order differs from the slot order, so the subclass must map each slot to the
   * matching argument.
   */
  public ShareVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundLayer, VideoView videoView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayer = backgroundLayer;
    this.videoView = videoView;
    this.rootLayout = rootLayout;
  }
}
