package collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.adlib.formats.banner.AdBannerView;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView;
import app.res2.ColorRes;
import com.elvalia.collagelib.MyViewFlipper;
import com.elvalia.collagelib.ViewIds;
import com.elvalia.linecolorpicker.LineColorPicker;
import com.elvalia.sticker.StickerFrameLayout;

import app.viewext.ProgressBarExtKt;

/**
 * Binding for the collage edit layout. Besides the views with ids kept by the base class, it owns
 * the progress bar and the one bound expression, the bar's indeterminate tint.
 */
public class CollageEditBinding extends CollageEditBindingBase {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the bindings array. Slots 0 and 1 are not listed: slot
        // 0 is the root and slot 1 is the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 2);
        sViewsWithIds.put(ViewIds.imageViewBack, 3);
        sViewsWithIds.put(ViewIds.toolbarTitle, 4);
        sViewsWithIds.put(ViewIds.layoutSave, 5);
        sViewsWithIds.put(ViewIds.layoutSavingLoading, 6);
        sViewsWithIds.put(ViewIds.spaceSensitiveArea, 7);
        sViewsWithIds.put(ViewIds.collage_edit_ad_id, 8);
        sViewsWithIds.put(ViewIds.collage_view_flipper, 9);
        sViewsWithIds.put(ViewIds.recyclerView_grid, 10);
        sViewsWithIds.put(ViewIds.pattern_color_container, 11);
        sViewsWithIds.put(ViewIds.pattern_container, 12);
        sViewsWithIds.put(ViewIds.button_collage_pattern_download, 13);
        sViewsWithIds.put(ViewIds.button_collage_pattern_image, 14);
        sViewsWithIds.put(ViewIds.recyclerView_pattern, 15);
        sViewsWithIds.put(ViewIds.color_container, 16);
        sViewsWithIds.put(ViewIds.hide_color_container, 17);
        sViewsWithIds.put(ViewIds.recyclerView_color, 18);
        sViewsWithIds.put(ViewIds.seekbar_size, 19);
        sViewsWithIds.put(ViewIds.seekbar_space_container, 20);
        sViewsWithIds.put(ViewIds.seekbar_padding, 21);
        sViewsWithIds.put(ViewIds.seekbar_corner_container, 22);
        sViewsWithIds.put(ViewIds.seekbar_round, 23);
        sViewsWithIds.put(ViewIds.recyclerViewAspectRatio, 24);
        sViewsWithIds.put(ViewIds.seekbar_blur_container, 25);
        sViewsWithIds.put(ViewIds.seekbar_collage_blur, 26);
        sViewsWithIds.put(ViewIds.seekbar_cascade_blur_container, 27);
        sViewsWithIds.put(ViewIds.seekbar_collage_blur_cascade, 28);
        sViewsWithIds.put(ViewIds.seekbar_cascade_container, 29);
        sViewsWithIds.put(ViewIds.seekbar_cascade_number, 30);
        sViewsWithIds.put(ViewIds.seekbar_border_container, 31);
        sViewsWithIds.put(ViewIds.seekbar_collage_border_shadow_container, 32);
        sViewsWithIds.put(ViewIds.seekbar_collage_border_shadow, 33);
        sViewsWithIds.put(ViewIds.seekbar_collage_border, 34);
        sViewsWithIds.put(ViewIds.line_color_picker, 35);
        sViewsWithIds.put(ViewIds.collage_footer_container, 36);
        sViewsWithIds.put(ViewIds.collage_footer_scrollview, 37);
        sViewsWithIds.put(ViewIds.collage_footer_inner_container, 38);
        sViewsWithIds.put(ViewIds.button_collage_screen_mode, 39);
        sViewsWithIds.put(ViewIds.button_collage_layout, 40);
        sViewsWithIds.put(ViewIds.button_collage_bg_eraser, 41);
        sViewsWithIds.put(ViewIds.button_collage_sticker, 42);
        sViewsWithIds.put(ViewIds.button_collage_border, 43);
        sViewsWithIds.put(ViewIds.button_collage_blur, 44);
        sViewsWithIds.put(ViewIds.button_collage_cascade, 45);
        sViewsWithIds.put(ViewIds.button_collage_background, 46);
        sViewsWithIds.put(ViewIds.button_collage_space, 47);
        sViewsWithIds.put(ViewIds.button_collage_ratio, 48);
        sViewsWithIds.put(ViewIds.button_mirror_text, 49);
        sViewsWithIds.put(ViewIds.button_collage_adj, 50);
        sViewsWithIds.put(ViewIds.button_collage_grid_lock, 51);
        sViewsWithIds.put(ViewIds.collage_context_menu, 52);
        sViewsWithIds.put(ViewIds.collage_context_container, 53);
        sViewsWithIds.put(ViewIds.button_collage_context_swap, 54);
        sViewsWithIds.put(ViewIds.button_collage_context_delete, 55);
        sViewsWithIds.put(ViewIds.button_collage_context_center, 56);
        sViewsWithIds.put(ViewIds.button_collage_context_fit, 57);
        sViewsWithIds.put(ViewIds.button_collage_context_filter, 58);
        sViewsWithIds.put(ViewIds.button_collage_context_crop, 59);
        sViewsWithIds.put(ViewIds.button_collage_context_rotate_left, 60);
        sViewsWithIds.put(ViewIds.button_collage_context_rotate_right, 61);
        sViewsWithIds.put(ViewIds.button_collage_context_flip_horizontal, 62);
        sViewsWithIds.put(ViewIds.button_collage_context_flip_vertical, 63);
        sViewsWithIds.put(ViewIds.button_collage_context_rotate_negative, 64);
        sViewsWithIds.put(ViewIds.button_collage_context_rotate_positive, 65);
        sViewsWithIds.put(ViewIds.button_collage_context_zoom_in, 66);
        sViewsWithIds.put(ViewIds.button_collage_context_zoom_out, 67);
        sViewsWithIds.put(ViewIds.button_collage_context_move_left, 68);
        sViewsWithIds.put(ViewIds.button_collage_context_move_right, 69);
        sViewsWithIds.put(ViewIds.button_collage_context_move_up, 70);
        sViewsWithIds.put(ViewIds.button_collage_context_move_down, 71);
        sViewsWithIds.put(ViewIds.select_image_swap, 72);
        sViewsWithIds.put(ViewIds.hide_select_image_warning, 73);
        sViewsWithIds.put(ViewIds.select_image_swap_text, 74);
        sViewsWithIds.put(ViewIds.select_image_filter, 75);
        sViewsWithIds.put(ViewIds.hide_select_image_warning_filter, 76);
        sViewsWithIds.put(ViewIds.select_image_filter_text, 77);
        sViewsWithIds.put(ViewIds.sticker_view_container, 78);
        sViewsWithIds.put(ViewIds.collage_text_view_fragment_container, 79);
        sViewsWithIds.put(ViewIds.stickerKeyboardContainer, 80);
        sViewsWithIds.put(ViewIds.collageContainerStickerMarket, 81);
    }

    public final ProgressBar progressBar;

    public long mDirtyFlags;

    public CollageEditBinding(DataBindingComponent bindingComponent, View root) {
        // 82 is one past the highest slot, 81, so the array holds slots 0 to 81. Adding a view
        // means growing this count and the map together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }

    public CollageEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 for
        // appBarLayout comes first, then slot 50 for the adj button. Each cast must match the view
        // in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (Button) bindings[50], (Button) bindings[46], (Button) bindings[41], (Button) bindings[44], (Button) bindings[43], (Button) bindings[45], (Button) bindings[56], (Button) bindings[59], (Button) bindings[55], (Button) bindings[58], (Button) bindings[57], (Button) bindings[62], (Button) bindings[63], (Button) bindings[71], (Button) bindings[68], (Button) bindings[69], (Button) bindings[70], (Button) bindings[60], (Button) bindings[64], (Button) bindings[65], (Button) bindings[61], (Button) bindings[54], (Button) bindings[66], (Button) bindings[67], (Button) bindings[51], (Button) bindings[40], (ImageView) bindings[13], (ImageView) bindings[14], (Button) bindings[48], (Button) bindings[39], (Button) bindings[47], (Button) bindings[42], (Button) bindings[49], (FrameLayout) bindings[81], (LinearLayout) bindings[53], (HorizontalScrollView) bindings[52], (AdBannerView) bindings[8], (LinearLayout) bindings[36], (LinearLayout) bindings[38], (HorizontalScrollView) bindings[37], (RelativeLayout) bindings[0], (RelativeLayout) bindings[79], (MyViewFlipper) bindings[9], (LinearLayout) bindings[16], (ImageView) bindings[17], (ImageView) bindings[73], (ImageView) bindings[76], (AppCompatImageView) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LineColorPicker) bindings[35], (FrameLayout) bindings[11], (LinearLayout) bindings[12], (AspectRatioRecyclerView) bindings[24], (RecyclerView) bindings[18], (RecyclerView) bindings[10], (RecyclerView) bindings[15], (LinearLayout) bindings[25], (LinearLayout) bindings[31], (LinearLayout) bindings[27], (LinearLayout) bindings[29], (SeekBar) bindings[30], (SeekBar) bindings[26], (SeekBar) bindings[28], (SeekBar) bindings[34], (CheckBox) bindings[33], (LinearLayout) bindings[32], (LinearLayout) bindings[22], (SeekBar) bindings[21], (SeekBar) bindings[23], (SeekBar) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[75], (TextView) bindings[77], (LinearLayout) bindings[72], (TextView) bindings[74], (View) bindings[7], (FrameLayout) bindings[80], (StickerFrameLayout) bindings[78], (AppCompatTextView) bindings[4]);
        // Every bit is set here, then v() below replaces the value with 1.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared after mapBindings has already placed it in slot 0. This relies
        // on the base constructor having assigned the field.
        this.collageRootContainer.setTag(null);
        // Not a base-class field, so it is read from slot 1 here.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        E(root);
        // v() comes last, so the dirty flag is raised only after every field, including
        // progressBar, is assigned.
        v();
    }

    /**
     * Takes and clears the flags under the lock, then works from the local copy. If another thread
     * calls v() during the tint, that call sets a fresh flag instead of being lost.
     */
    @Override
    public void i() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The only binding: tint the progress bar white on the first pass.
        if ((dirtyFlags & 1) != 0) {
            // Runs only while bit 1 is set. A second i() without a v() in between skips the tint.
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, ViewDataBinding.r(this.progressBar, ColorRes.white));
        }
    }

    /**
     * True from a v() call until the next i() clears the flags.
     */
    @Override
    public boolean t() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Raises the single dirty bit under the lock before B() runs, so B() always sees the flag
     * already set.
     */
    @Override
    public void v() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        B();
    }
}
