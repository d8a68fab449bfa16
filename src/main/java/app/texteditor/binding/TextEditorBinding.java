/*
 * Binds two view states, a TextEditorViewState and a TextToolbarTitleViewState, onto the text
 * editor screen. The constructors resolve thirteen views, six by id and seven by tag, and hand ten
 * of them to TextEditorBase while keeping three locally. invalidateAll then marks a full pass.
 * setStickerStyleFragment sets bit 0x1 and setFontFragment sets bit 0x2. executeBindings snapshots
 * the bits under the lock and refreshes only the views tied to whichever state changed, with bit
 * 0x4 refreshing every view.
 */
package app.texteditor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import resources.BindingVariables;
import app.resources2.ViewIds;
import app.viewext.ImageViewExtKt;
import com.elvalia.texteditorlib.sticker.StyleableTextView;
import com.elvalia.texteditorlib.ui.fragment.TextEditorViewState;
import com.elvalia.texteditorlib.ui.fragment.TextToolbarTitleViewState;
import com.elvalia.texteditorlib.ui.view.TextControllerView;
import com.elvalia.texteditorlib.ui.view.addtext.AddTextControllerView;

public class TextEditorBinding extends TextEditorBase {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 7 to 12; slots 0 to 6 (root, done text, container, bottom bar, background
    // image, title, status) are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 7);
    sViewsWithIds.put(ViewIds.imageViewCancelButton, 8);
    sViewsWithIds.put(ViewIds.imgRewarded, 9);
    sViewsWithIds.put(ViewIds.styleableTextView, 10);
    sViewsWithIds.put(ViewIds.textControllerView, 11);
    sViewsWithIds.put(ViewIds.addTextControllerView, 12);
  }
  // views
  public final RelativeLayout rootLayout;

  public final AppCompatImageView imageViewBackground;

  public final AppCompatTextView textViewStatus;

  public TextEditorBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots, indices 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public TextEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slot numbers jump around: for
    // example the add-text controller comes from slot 12 but is passed first.
    super(bindingComponent, root, 0
        , (AddTextControllerView) bindings[12]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (FrameLayout) bindings[2]
        , (StyleableTextView) bindings[10]
        , (TextControllerView) bindings[11]
        , (Toolbar) bindings[7]
        , (AppCompatTextView) bindings[1]
        );
    // Tags are cleared only for the seven tag-found views, slots 0 to 6; the six id-found views
    // keep theirs.
    this.layoutBottomBar.setTag(null);
    this.textViewTitle.setTag(null);
    this.frameLayoutContainer.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageViewBackground = (AppCompatImageView) bindings[4];
    this.imageViewBackground.setTag(null);
    this.textViewStatus = (AppCompatTextView) bindings[6];
    this.textViewStatus.setTag(null);
    this.textViewDone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 matches both the 0x5 and the 0x6 masks in executeBindings, so a full pass
        // refreshes views of both states.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setStickerStyleFragment(TextEditorViewState StickerStyleFragment) {
    this.mStickerStyleFragment = StickerStyleFragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.stickerStyleFragment);
    super.requestRebind();
  }

  @Override
  public void setFontFragment(TextToolbarTitleViewState fontFragment) {
    this.mFontFragment = fontFragment;
    synchronized(this) {
      // Bit 0x2 falls only under mask 0x6, so this setter refreshes just the done text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.fontFragment);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The atomic snapshot and clear lets a setter called during binding set a new bit and
      // schedule another pass instead of being dropped.
      mDirtyFlags = 0;
    }
        TextEditorViewState stickerStyleFragment = mStickerStyleFragment;
        TextToolbarTitleViewState fontFragment = mFontFragment;

        int stickerStyleFragmentGetProBadgeVisibilityTextViewStatusAp0 = 0;
        int stickerStyleFragmentGetIconResIdImageViewBackgroundAndroi0 = 0;
    android.graphics.drawable.Drawable stickerStyleFragmentGetBackgroundDrawableLayoutBot0 = null;
    boolean stickerStyleFragmentCanShowRewardedAdFrameLayoutCont0 = false;
    String fontFragmentGetTitleTextViewDoneAndroid = null;
    String stickerStyleFragmentGetButtonTextTextViewTitleAndro0 = null;

    // Runs for a new stickerStyleFragment (0x1) or a full pass (0x4); all five values come from
    // the state with the root view's context.
    if ((dirtyFlags & 0x5L) != 0) {



                    // A null state leaves the defaults: badge visibility 0 (View.VISIBLE), icon id
                    // 0, null background and button text, and false for the rewarded ad check.
                    if (stickerStyleFragment != null) {
                        // read stickerStyleFragment.getProBadgeVisibility(root context)
                        stickerStyleFragmentGetProBadgeVisibilityTextViewStatusAp0 = stickerStyleFragment.getProBadgeVisibility(getRoot().getContext());
                        // read stickerStyleFragment.getBackgroundDrawable(root context)
                        stickerStyleFragmentGetBackgroundDrawableLayoutBot0 = stickerStyleFragment.getBackgroundDrawable(getRoot().getContext());
                        // read stickerStyleFragment.getIconResId(root context)
                        stickerStyleFragmentGetIconResIdImageViewBackgroundAndroi0 = stickerStyleFragment.getIconResId(getRoot().getContext());
                        // read stickerStyleFragment.canShowRewardedAd(root context)
                        stickerStyleFragmentCanShowRewardedAdFrameLayoutCont0 = stickerStyleFragment.canShowRewardedAd(getRoot().getContext());
                        // read stickerStyleFragment.getButtonText(root context)
                        stickerStyleFragmentGetButtonTextTextViewTitleAndro0 = stickerStyleFragment.getButtonText(getRoot().getContext());
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(stickerStyleFragmentCanShowRewardedAdFrameLayoutCont0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // read stickerStyleFragment.canShowRewardedAd(root context) ? View.VISIBLE : View.GONE
        int StickerStyleFragmentCanShowRewardedAdFrameLayoutCon1 = ((stickerStyleFragmentCanShowRewardedAdFrameLayoutCont0) ? (View.VISIBLE) : (View.GONE));



    // Runs for a new fontFragment (0x2) or a full pass (0x4); a null fontFragment leaves the title
    // null.
    if ((dirtyFlags & 0x6L) != 0) {


                    if (fontFragment != null) {
                        // read fontFragment.getTitle(root context)
                        fontFragmentGetTitleTextViewDoneAndroid = fontFragment.getTitle(getRoot().getContext());
                    }
        }
        // Example: a fresh binding has snapshot 0x4, so 0x4 & 0x5 and 0x4 & 0x6 are both nonzero
        // and every view is set; after setFontFragment alone the snapshot is 0x2, 0x2 & 0x5 is 0,
        // and only the done text changes.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.layoutBottomBar, stickerStyleFragmentGetBackgroundDrawableLayoutBot0);
            TextViewBindingAdapter.setText(this.textViewTitle, stickerStyleFragmentGetButtonTextTextViewTitleAndro0);
            // The container is VISIBLE when canShowRewardedAd returned true and GONE otherwise,
            // including when the state is null.
            this.frameLayoutContainer.setVisibility(StickerStyleFragmentCanShowRewardedAdFrameLayoutCon1);
            // The icon id stays 0 when the state is null and is handed as is to
            // setImageResourceIfNonZero.
            ImageViewExtKt.setImageResourceIfNonZero(this.imageViewBackground, stickerStyleFragmentGetIconResIdImageViewBackgroundAndroi0);
            // The status view takes the badge visibility int from the state directly, with no
            // mapping.
            this.textViewStatus.setVisibility(stickerStyleFragmentGetProBadgeVisibilityTextViewStatusAp0);
        }
        // The done text shows the fontFragment title, separate from the title text that comes from
        // stickerStyleFragment.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textViewDone, fontFragmentGetTitleTextViewDoneAndroid);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stickerStyleFragment
      flag 1 (0x2L): fontFragment
      flag 2 (0x4L): null
      flag 3 (0x8L): stickerStyleFragment.canShowRewardedAd(root context) is false
      flag 4 (0x10L): stickerStyleFragment.canShowRewardedAd(root context) is true
    flag mapping end*/
}
