/*
 * Abstract binding for the text editor screen: it holds ten views in final public fields and two
 * view-state variables. One variable is a TextEditorViewState named stickerStyleFragment and the
 * other a TextToolbarTitleViewState named fontFragment. The views are assigned once in the
 * constructor, while the two state fields change through the abstract setters that the subclass
 * implements. getStickerStyleFragment reads the stored state back.
 */
package app.texteditor.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elvalia.texteditorlib.sticker.StyleableTextView;
import com.elvalia.texteditorlib.ui.fragment.TextEditorViewState;
import com.elvalia.texteditorlib.ui.fragment.TextToolbarTitleViewState;
import com.elvalia.texteditorlib.ui.view.TextControllerView;
import com.elvalia.texteditorlib.ui.view.addtext.AddTextControllerView;

public abstract class TextEditorBase extends ViewDataBinding {
  public final AddTextControllerView addTextControllerView;

  public final AppCompatImageView imageViewCancelButton;

  public final AppCompatImageView imageViewRewarded;

  public final LinearLayout layoutBottomBar;

  public final AppCompatTextView textViewTitle;

  public final FrameLayout frameLayoutContainer;

  public final StyleableTextView styleableTextView;

  public final TextControllerView textControllerView;

  public final Toolbar toolbar;

  public final AppCompatTextView textViewDone;

  /**
   * Written by setStickerStyleFragment in the subclass, which also marks the views that depend on
   * it for a rebind.
   */
  public TextEditorViewState mStickerStyleFragment;

  /**
   * Written by setFontFragment; executeBindings reads it to fill the done text.
   */
  public TextToolbarTitleViewState mFontFragment;

  /**
   * Same-typed arguments, such as the three AppCompatTextView views, must be passed in exactly
   * this order, since a swap would still compile.
   */
  public TextEditorBase(Object _bindingComponent, View _root, int _localFieldCount,
      AddTextControllerView addTextControllerView, AppCompatImageView imageViewCancelButton,
      AppCompatImageView imageViewRewarded, LinearLayout layoutBottomBar,
      AppCompatTextView textViewTitle, FrameLayout frameLayoutContainer,
      StyleableTextView styleableTextView, TextControllerView textControllerView, Toolbar toolbar,
      AppCompatTextView textViewDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextControllerView = addTextControllerView;
    this.imageViewCancelButton = imageViewCancelButton;
    this.imageViewRewarded = imageViewRewarded;
    this.layoutBottomBar = layoutBottomBar;
    this.textViewTitle = textViewTitle;
    this.frameLayoutContainer = frameLayoutContainer;
    this.styleableTextView = styleableTextView;
    this.textControllerView = textControllerView;
    this.toolbar = toolbar;
    this.textViewDone = textViewDone;
  }

  public abstract void setStickerStyleFragment(TextEditorViewState stickerStyleFragment);

  public TextEditorViewState getStickerStyleFragment() {
    return mStickerStyleFragment;
  }

  /**
   * The implementation stores the state, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setFontFragment(TextToolbarTitleViewState fontFragment);
}
