/*
 * Binds a FontItemViewState to a font row by applying its text color and typeface to the text view
 * and its visibility to the pro image. setFont stores the state and sets bit 1 of dirtyFlags,
 * invalidateAll sets bit 2, and each one requests a rebind. executeBindings reads and clears the
 * flags under the object lock and, when either bit is set, writes all three values.
 */
package app.texteditor.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.texteditorlib.ui.util.binding.TypefaceBindingAdapter;
import com.elvalia.texteditorlib.ui.view.fonts.FontItemViewState;

public class FontItemViewBinding extends FontItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INDEXES = null;
    public long dirtyFlags = -1;
    public final ConstraintLayout fontItemLayout;
    public final AppCompatImageView proImage;

    public FontItemViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // The three mapped views are the root layout in slot 0, the text view in slot 1 and the
        // pro image in slot 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, SPARSE_INDEXES));
    }

    public FontItemViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[1]);
        this.textView.setTag(null);
        this.fontItemLayout = (ConstraintLayout) objArr[0];
        this.fontItemLayout.setTag(null);
        this.proImage = (AppCompatImageView) objArr[2];
        this.proImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFont(FontItemViewState fontItemViewState) {
        this.mFont = fontItemViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Listeners are notified under the viewState binding id before the rebind is requested.
        notifyPropertyChanged(resources.BindingIds.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int textColor;
        Typeface typeface;
        int proVisibility;
        synchronized (this) {
            j = this.dirtyFlags;
            // Because the flags are cleared inside the lock, a setFont that races with this pass
            // sets bit 1 again and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        FontItemViewState fontItemViewState = this.mFont;
        // flag 1: state changed, flag 2: full rebind
        long j2 = j & 3;
        // A null state on a dirty pass writes color 0, a null typeface and visibility 0
        // (View.VISIBLE) instead of leaving the views untouched.
        if (j2 != 0 && fontItemViewState != null) {
            textColor = fontItemViewState.getTextColor(getRoot().getContext());
            typeface = fontItemViewState.getTypeface();
            proVisibility = fontItemViewState.getProVisibility();
        } else {
            textColor = 0;
            typeface = null;
            proVisibility = 0;
        }
        if (j2 != 0) {
            this.textView.setTextColor(textColor);
            TypefaceBindingAdapter.applyTypeface(this.textView, typeface);
            this.proImage.setVisibility(proVisibility);
        }
    }
}
