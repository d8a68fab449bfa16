/*
 * Holds final references to 81 views of the collage edit screen, each set once by the constructor
 * from arguments that a subclass casts out of its mapped bindings array. CollageEditBinding passes
 * slot 0, the root, and slots 2 to 81; slot 1, the progress bar, stays in that subclass. The
 * constructor's parameter order, not slot order, decides which view lands in which field. The
 * class does no binding work itself.
 */
package collage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.adlib.formats.banner.AdBannerView;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import com.elvalia.collagelib.MyViewFlipper;
import com.elvalia.linecolorpicker.LineColorPicker;
import com.elvalia.sticker.StickerFrameLayout;

/**
 * Abstract, so it is created only through a subclass that performs the view lookup. Every field is
 * public final and never changes after construction.
 */
public abstract class CollageEditBindingBase extends ViewDataBinding {

    /**
     * Slot 2, keyed by ViewIds.appBarLayout. The layout must declare that view as a RelativeLayout
     * or a subclass of it, or the cast in CollageEditBinding fails.
     */
    public final RelativeLayout appBarLayout;

    /**
     * The Button fields through buttonMirrorText come from scattered slots. For example,
     * buttonCollageAdj is slot 50 (button_collage_adj) and buttonCollageBackground is slot 46, so
     * matching depends on argument position, not name.
     */
    public final Button buttonCollageAdj;

    public final Button buttonCollageBackground;

    public final Button buttonCollageBgEraser;

    public final Button buttonCollageBlur;

    public final Button buttonCollageBorder;

    public final Button buttonCollageCascade;

    /**
     * The eighteen buttonCollageContext* fields fill slots 54 to 71. For example,
     * buttonCollageContextCenter is slot 56 and buttonCollageContextMoveDown is slot 71.
     */
    public final Button buttonCollageContextCenter;

    public final Button buttonCollageContextCrop;

    public final Button buttonCollageContextDelete;

    public final Button buttonCollageContextFilter;

    public final Button buttonCollageContextFit;

    public final Button buttonCollageContextFlipHorizontal;

    public final Button buttonCollageContextFlipVertical;

    public final Button buttonCollageContextMoveDown;

    public final Button buttonCollageContextMoveLeft;

    public final Button buttonCollageContextMoveRight;

    public final Button buttonCollageContextMoveUp;

    public final Button buttonCollageContextRotateLeft;

    public final Button buttonCollageContextRotateNegative;

    public final Button buttonCollageContextRotatePositive;

    public final Button buttonCollageContextRotateRight;

    public final Button buttonCollageContextSwap;

    public final Button buttonCollageContextZoomIn;

    public final Button buttonCollageContextZoomOut;

    public final Button buttonCollageGridLock;

    public final Button buttonCollageLayout;

    /**
     * Slot 13, keyed by button_collage_pattern_download, is cast to ImageView, so the layout must
     * declare an ImageView there.
     */
    public final ImageView buttonCollagePatternDownload;

    /**
     * Slot 14 (button_collage_pattern_image), also cast to ImageView rather than Button.
     */
    public final ImageView buttonCollagePatternImage;

    public final Button buttonCollageRatio;

    public final Button buttonCollageScreenMode;

    public final Button buttonCollageSpace;

    public final Button buttonCollageSticker;

    public final Button buttonMirrorText;

    /**
     * Slot 81, the highest slot in the array, keyed by ViewIds.collageContainerStickerMarket.
     */
    public final FrameLayout collageContainerStickerMarket;

    /**
     * Slot 53; the HorizontalScrollView collageContextMenu below is slot 52, the one just before
     * it.
     */
    public final LinearLayout collageContextContainer;

    public final HorizontalScrollView collageContextMenu;

    /**
     * Slot 8, keyed by collage_edit_ad_id, cast to AdBannerView.
     */
    public final AdBannerView collageEditAdId;

    /**
     * The footer views are not in slot order: collageFooterContainer is 36, the scroll view is 37
     * and the inner container is 38.
     */
    public final LinearLayout collageFooterContainer;

    public final LinearLayout collageFooterInnerContainer;

    public final HorizontalScrollView collageFooterScrollview;

    /**
     * Slot 0, the layout's root view, which has no id-table entry. It is a RelativeLayout here,
     * unlike the FrameLayout field of the same name in CollageBaseBinding.
     */
    public final RelativeLayout collageRootContainer;

    /**
     * Slot 79, between stickerViewContainer at 78 and stickerKeyboardContainer at 80.
     */
    public final RelativeLayout collageTextViewFragmentContainer;

    /**
     * Slot 9, keyed by collage_view_flipper and cast to MyViewFlipper.
     */
    public final MyViewFlipper collageViewFlipper;

    public final LinearLayout colorContainer;

    /**
     * An ImageView at slot 17, right after colorContainer at slot 16.
     */
    public final ImageView hideColorContainer;

    /**
     * Slots 73 and 76 hold the two warning ImageViews, each placed just after its selectImage*
     * container.
     */
    public final ImageView hideSelectImageWarning;

    public final ImageView hideSelectImageWarningFilter;

    /**
     * Slot 3, keyed by imageViewBack and cast to AppCompatImageView.
     */
    public final AppCompatImageView imageViewBack;

    /**
     * layoutSave is slot 5 and layoutSavingLoading is slot 6; both are LinearLayouts.
     */
    public final LinearLayout layoutSave;

    public final LinearLayout layoutSavingLoading;

    /**
     * Slot 35, keyed by line_color_picker.
     */
    public final LineColorPicker lineColorPicker;

    public final FrameLayout patternColorContainer;

    public final LinearLayout patternContainer;

    /**
     * Slot 24, the one AspectRatioRecyclerView. The three plain RecyclerViews are color at 18,
     * grid at 10 and pattern at 15.
     */
    public final AspectRatioRecyclerView recyclerViewAspectRatio;

    public final RecyclerView recyclerViewColor;

    public final RecyclerView recyclerViewGrid;

    public final RecyclerView recyclerViewPattern;

    /**
     * Each seekbar*Container LinearLayout takes the slot just before its control in the id table:
     * blur container 25 then seekbarCollageBlur 26, cascade-blur container 27 then 28, and cascade
     * container 29 then 30.
     */
    public final LinearLayout seekbarBlurContainer;

    /**
     * The border group runs from container 31 through shadow container 32 and shadow 33 to
     * seekbarCollageBorder 34.
     */
    public final LinearLayout seekbarBorderContainer;

    public final LinearLayout seekbarCascadeBlurContainer;

    public final LinearLayout seekbarCascadeContainer;

    public final SeekBar seekbarCascadeNumber;

    public final SeekBar seekbarCollageBlur;

    public final SeekBar seekbarCollageBlurCascade;

    public final SeekBar seekbarCollageBorder;

    /**
     * Typed CheckBox: slot 33, keyed by seekbar_collage_border_shadow, is cast to CheckBox rather
     * than SeekBar, so callers must use checkable APIs on it.
     */
    public final CheckBox seekbarCollageBorderShadow;

    public final LinearLayout seekbarCollageBorderShadowContainer;

    /**
     * Slot 22, just before seekbarRound at 23; likewise seekbarSpaceContainer is 20, just before
     * seekbarPadding at 21.
     */
    public final LinearLayout seekbarCornerContainer;

    public final SeekBar seekbarPadding;

    public final SeekBar seekbarRound;

    /**
     * Slot 19, the lowest slot of any SeekBar field.
     */
    public final SeekBar seekbarSize;

    public final LinearLayout seekbarSpaceContainer;

    /**
     * selectImageFilter is slot 75 and its text is 77; selectImageSwap is 72 and its text is 74.
     */
    public final LinearLayout selectImageFilter;

    public final TextView selectImageFilterText;

    public final LinearLayout selectImageSwap;

    public final TextView selectImageSwapText;

    /**
     * Slot 7, typed plain View, so any view class declared there passes the cast.
     */
    public final View spaceSensitiveArea;

    public final FrameLayout stickerKeyboardContainer;

    public final StickerFrameLayout stickerViewContainer;

    /**
     * Slot 4, keyed by toolbarTitle and cast to AppCompatTextView.
     */
    public final AppCompatTextView toolbarTitle;

    /**
     * Stores each argument unchanged, with no null checks. Across 84 parameters, the positions
     * must match the super call in CollageEditBinding exactly, because swapping two same-typed
     * views in either list compiles yet binds the wrong view.
     */
    public CollageEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appBarLayout, Button buttonCollageAdj, Button buttonCollageBackground, Button buttonCollageBgEraser, Button buttonCollageBlur, Button buttonCollageBorder, Button buttonCollageCascade, Button buttonCollageContextCenter, Button buttonCollageContextCrop, Button buttonCollageContextDelete, Button buttonCollageContextFilter, Button buttonCollageContextFit, Button buttonCollageContextFlipHorizontal, Button buttonCollageContextFlipVertical, Button buttonCollageContextMoveDown, Button buttonCollageContextMoveLeft, Button buttonCollageContextMoveRight, Button buttonCollageContextMoveUp, Button buttonCollageContextRotateLeft, Button buttonCollageContextRotateNegative, Button buttonCollageContextRotatePositive, Button buttonCollageContextRotateRight, Button buttonCollageContextSwap, Button buttonCollageContextZoomIn, Button buttonCollageContextZoomOut, Button buttonCollageGridLock, Button buttonCollageLayout, ImageView buttonCollagePatternDownload, ImageView buttonCollagePatternImage, Button buttonCollageRatio, Button buttonCollageScreenMode, Button buttonCollageSpace, Button buttonCollageSticker, Button buttonMirrorText, FrameLayout collageContainerStickerMarket, LinearLayout collageContextContainer, HorizontalScrollView collageContextMenu, AdBannerView collageEditAdId, LinearLayout collageFooterContainer, LinearLayout collageFooterInnerContainer, HorizontalScrollView collageFooterScrollview, RelativeLayout collageRootContainer, RelativeLayout collageTextViewFragmentContainer, MyViewFlipper collageViewFlipper, LinearLayout colorContainer, ImageView hideColorContainer, ImageView hideSelectImageWarning, ImageView hideSelectImageWarningFilter, AppCompatImageView imageViewBack, LinearLayout layoutSave, LinearLayout layoutSavingLoading, LineColorPicker lineColorPicker, FrameLayout patternColorContainer, LinearLayout patternContainer, AspectRatioRecyclerView recyclerViewAspectRatio, RecyclerView recyclerViewColor, RecyclerView recyclerViewGrid, RecyclerView recyclerViewPattern, LinearLayout seekbarBlurContainer, LinearLayout seekbarBorderContainer, LinearLayout seekbarCascadeBlurContainer, LinearLayout seekbarCascadeContainer, SeekBar seekbarCascadeNumber, SeekBar seekbarCollageBlur, SeekBar seekbarCollageBlurCascade, SeekBar seekbarCollageBorder, CheckBox seekbarCollageBorderShadow, LinearLayout seekbarCollageBorderShadowContainer, LinearLayout seekbarCornerContainer, SeekBar seekbarPadding, SeekBar seekbarRound, SeekBar seekbarSize, LinearLayout seekbarSpaceContainer, LinearLayout selectImageFilter, TextView selectImageFilterText, LinearLayout selectImageSwap, TextView selectImageSwapText, View spaceSensitiveArea, FrameLayout stickerKeyboardContainer, StickerFrameLayout stickerViewContainer, AppCompatTextView toolbarTitle) {
        // ViewDataBinding receives the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonCollageAdj = buttonCollageAdj;
        this.buttonCollageBackground = buttonCollageBackground;
        this.buttonCollageBgEraser = buttonCollageBgEraser;
        this.buttonCollageBlur = buttonCollageBlur;
        this.buttonCollageBorder = buttonCollageBorder;
        this.buttonCollageCascade = buttonCollageCascade;
        this.buttonCollageContextCenter = buttonCollageContextCenter;
        this.buttonCollageContextCrop = buttonCollageContextCrop;
        this.buttonCollageContextDelete = buttonCollageContextDelete;
        this.buttonCollageContextFilter = buttonCollageContextFilter;
        this.buttonCollageContextFit = buttonCollageContextFit;
        this.buttonCollageContextFlipHorizontal = buttonCollageContextFlipHorizontal;
        this.buttonCollageContextFlipVertical = buttonCollageContextFlipVertical;
        this.buttonCollageContextMoveDown = buttonCollageContextMoveDown;
        this.buttonCollageContextMoveLeft = buttonCollageContextMoveLeft;
        this.buttonCollageContextMoveRight = buttonCollageContextMoveRight;
        this.buttonCollageContextMoveUp = buttonCollageContextMoveUp;
        this.buttonCollageContextRotateLeft = buttonCollageContextRotateLeft;
        this.buttonCollageContextRotateNegative = buttonCollageContextRotateNegative;
        this.buttonCollageContextRotatePositive = buttonCollageContextRotatePositive;
        this.buttonCollageContextRotateRight = buttonCollageContextRotateRight;
        this.buttonCollageContextSwap = buttonCollageContextSwap;
        this.buttonCollageContextZoomIn = buttonCollageContextZoomIn;
        this.buttonCollageContextZoomOut = buttonCollageContextZoomOut;
        this.buttonCollageGridLock = buttonCollageGridLock;
        this.buttonCollageLayout = buttonCollageLayout;
        this.buttonCollagePatternDownload = buttonCollagePatternDownload;
        this.buttonCollagePatternImage = buttonCollagePatternImage;
        this.buttonCollageRatio = buttonCollageRatio;
        this.buttonCollageScreenMode = buttonCollageScreenMode;
        this.buttonCollageSpace = buttonCollageSpace;
        this.buttonCollageSticker = buttonCollageSticker;
        this.buttonMirrorText = buttonMirrorText;
        this.collageContainerStickerMarket = collageContainerStickerMarket;
        this.collageContextContainer = collageContextContainer;
        this.collageContextMenu = collageContextMenu;
        this.collageEditAdId = collageEditAdId;
        this.collageFooterContainer = collageFooterContainer;
        this.collageFooterInnerContainer = collageFooterInnerContainer;
        this.collageFooterScrollview = collageFooterScrollview;
        this.collageRootContainer = collageRootContainer;
        this.collageTextViewFragmentContainer = collageTextViewFragmentContainer;
        this.collageViewFlipper = collageViewFlipper;
        this.colorContainer = colorContainer;
        this.hideColorContainer = hideColorContainer;
        this.hideSelectImageWarning = hideSelectImageWarning;
        this.hideSelectImageWarningFilter = hideSelectImageWarningFilter;
        this.imageViewBack = imageViewBack;
        this.layoutSave = layoutSave;
        this.layoutSavingLoading = layoutSavingLoading;
        this.lineColorPicker = lineColorPicker;
        this.patternColorContainer = patternColorContainer;
        this.patternContainer = patternContainer;
        this.recyclerViewAspectRatio = recyclerViewAspectRatio;
        this.recyclerViewColor = recyclerViewColor;
        this.recyclerViewGrid = recyclerViewGrid;
        this.recyclerViewPattern = recyclerViewPattern;
        this.seekbarBlurContainer = seekbarBlurContainer;
        this.seekbarBorderContainer = seekbarBorderContainer;
        this.seekbarCascadeBlurContainer = seekbarCascadeBlurContainer;
        this.seekbarCascadeContainer = seekbarCascadeContainer;
        this.seekbarCascadeNumber = seekbarCascadeNumber;
        this.seekbarCollageBlur = seekbarCollageBlur;
        this.seekbarCollageBlurCascade = seekbarCollageBlurCascade;
        this.seekbarCollageBorder = seekbarCollageBorder;
        this.seekbarCollageBorderShadow = seekbarCollageBorderShadow;
        this.seekbarCollageBorderShadowContainer = seekbarCollageBorderShadowContainer;
        this.seekbarCornerContainer = seekbarCornerContainer;
        this.seekbarPadding = seekbarPadding;
        this.seekbarRound = seekbarRound;
        this.seekbarSize = seekbarSize;
        this.seekbarSpaceContainer = seekbarSpaceContainer;
        this.selectImageFilter = selectImageFilter;
        this.selectImageFilterText = selectImageFilterText;
        this.selectImageSwap = selectImageSwap;
        this.selectImageSwapText = selectImageSwapText;
        this.spaceSensitiveArea = spaceSensitiveArea;
        this.stickerKeyboardContainer = stickerKeyboardContainer;
        this.stickerViewContainer = stickerViewContainer;
        this.toolbarTitle = toolbarTitle;
    }

}
