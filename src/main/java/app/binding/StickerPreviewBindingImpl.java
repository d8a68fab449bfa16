/*
 * Shows one sticker inside a SquareLayout by passing a StickerItem's Sticker and ImagePreviewSize
 * to StickerImageLoader.loadSticker. setViewModel sets bit 1 of dirtyFlags, notifies the
 * stickerItem id and asks for a rebind, and invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock and loads the image again when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.drawable.BR;
import app.sticker.image.StickerImageLoader;

import com.elvalia.stickerlibdata.data.Sticker;

import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerItem;
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize;
import net.elvalia.stickerkeyboardlib.util.view.SquareLayout;

public class StickerPreviewBindingImpl extends StickerPreviewBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1L;

    public StickerPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses two slots found by tags: 0 is the SquareLayout root and 1 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public StickerPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        imageView.setTag(null);
        squareLayout = (SquareLayout) bindings[0];
        squareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(StickerItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.stickerItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value for this id that is not a StickerItem fails the cast
        // with ClassCastException.
        if (BR.stickerItem == variableId) {
            setViewModel((StickerItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing inside the lock means a setViewModel made during the load sets bit 1 again
            // and causes another pass.
            this.dirtyFlags = 0L;
        }

        StickerItem viewModel = this.viewModel;
        Sticker viewModelSticker = null;
        ImagePreviewSize viewModelSize = null;

        // With a null model, loadSticker gets a null sticker and a null size.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelSize = viewModel.getSize();
            viewModelSticker = viewModel.getSticker();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Both arguments come from the single model snapshot taken above.
            StickerImageLoader.loadSticker(this.imageView, viewModelSticker, viewModelSize);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final SquareLayout squareLayout;
}
