/*
 * Binds a color swatch that has a leading Space, drawing its image with an end-rounded drawable
 * built from the root view's Context. setItem sets dirty bit 1 and invalidateAll sets bit 2. Each
 * requests a rebind, and executeBindings clears the bits under the lock before applying alpha and
 * background. The Space is found by view id and handed to the base class, while the container and
 * image are found by tag.
 */
package app.bindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagedriplib.ImageDripViewIds;
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorItemViewState;

import androidx.databinding.adapters.ViewBindingAdapter;

public class ColorPickerSpaceAltBinding extends ColorPickerSpaceAltBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the startSpace view id to slot 2, so mapBindings can find that untagged view by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ImageDripViewIds.startSpace, 2);
    }

    public final LinearLayout container;
    public final AppCompatImageView colorImage;

    /**
     * Dirty bits under this object's lock: bit 1 marks a new item and bit 2 a full refresh. The
     * initial -1 is replaced by 2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ColorPickerSpaceAltBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the container, 1 the image, and 2 the Space located through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ColorPickerSpaceAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Space in slot 2 goes to the base class. It has no tag to clear, because it was found
        // by id.
        super(bindingComponent, root, 0, (Space) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.colorImage = (AppCompatImageView) bindings[1];
        this.colorImage.setTag(null);
        setRootTag(root);
        // Called only after all view fields are set, because the requested rebind reads them.
        invalidateAll();
    }

    @Override
    public void setItem(ColorItemViewState item) {
        this.mItem = item;
        synchronized (this) {
            // ORing keeps a pending refresh bit, so 2 | 1 = 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.elvalia.imagedriplib.BR.colorItemViewState);
        super.requestRebind();
    }

    /**
     * Executes pending binding sets.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Swapping the bits out under the lock lets a concurrent setItem trigger another pass
            // rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable imageDrawable = null;
        float colorPickerModelAlpha = 0f;
        ColorItemViewState item = this.mItem;

        // With a null item, alpha stays 0f and the background is set to null, which hides the
        // swatch.
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                colorPickerModelAlpha = item.getAlpha();
                // The Context from the root view is passed so the item can build its end-rounded
                // drawable.
                imageDrawable = item.createEndRoundedDrawable(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.setAlpha(colorPickerModelAlpha);
            }
            ViewBindingAdapter.setBackground(this.colorImage, imageDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 falls within mask 3, so the next executeBindings reapplies every view
            // value.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
