/*
 * Binds a ViewState to a download layout with a native ad slot. setDownloadState stores the state
 * and sets dirty bit 1, and the base class schedules executeBindings, which reads text and
 * visibility values from the state and pushes them into the views. mDirtyFlags is shared by these
 * methods under the instance lock. Bit 2 marks a full invalidation, which also reruns the
 * setIndeterminateTint call. The constructors map the layout into an array, clear view tags, then
 * request a first full bind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewext.ProgressBarExtKt;

import com.elvalia.magiclib.ui.download.ViewState;

import ui.BR;
import ui.R;

public class DownloadNativeAdBinding extends DownloadBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the native ad container is located by id, at slot 6; the other views are tag-mapped,
     * and their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding
     * runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.native_ad_container, 6);
    }

    public DownloadNativeAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DownloadNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (ProgressBar) bindings[1], (TextView) bindings[4], (AppCompatImageView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[3]);
        this.retryView.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        // Sets only bit 2, which the mask of 3 in executeBindings also covers, so the first pass
        // binds the state values and runs the tint call.
        this.invalidateAll();
    }

    @Override
    public void setDownloadState(ViewState downloadState) {
        this.mDownloadState = downloadState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.progressState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewState downloadState = this.mDownloadState;
        // Mask 3 covers a new state (bit 1) and a full invalidation (bit 2). For example, after
        // setDownloadState alone the flags are 1, so the views are refreshed but the tint block
        // below is skipped.
        long dirtyFlags0 = 3;
        String androidTextBooleanValue = null;
        int progressBarGetVisibilityviewGetVisibility = 0;
        int statusTextGetVisibilityviewGetVisibility = 0;
        String androidTextStatusText = null;
        int retryViewGetVisibilityviewVisibility = 0;
        int sizeTextGetVisibilityviewGetVisibility = 0;
        if ((dirtyFlags & dirtyFlags0) != 0) {
            // With a null state the locals keep their defaults: visibility 0, which is
            // View.VISIBLE, and null text. Every bound view is then shown with its text cleared.
            if (downloadState != null) {
                // read viewState.statusText
                androidTextStatusText = downloadState.getStatusText(this.getRoot().getContext());
                // read viewState.progressVisibility
                progressBarGetVisibilityviewGetVisibility = downloadState.getProgressVisibility();
                // read viewState.errorVisibility
                statusTextGetVisibilityviewGetVisibility = downloadState.getErrorVisibility();
                // read viewState.progressText
                androidTextBooleanValue = downloadState.getProgressText(this.getRoot().getContext());
                // read viewState.retryVisibility
                retryViewGetVisibilityviewVisibility = downloadState.getRetryVisibility();
            }
        }
        if ((dirtyFlags & dirtyFlags0) != 0) {
            this.retryView.setVisibility(retryViewGetVisibilityviewVisibility);
            this.progressBar.setVisibility(progressBarGetVisibilityviewGetVisibility);
            TextViewBindingAdapter.setText(this.statusText, androidTextStatusText);
            // The icon's visibility follows the state's error visibility, not a value of its own.
            this.iconView.setVisibility(statusTextGetVisibilityviewGetVisibility);
            TextViewBindingAdapter.setText(this.sizeText, androidTextBooleanValue);
        }
        // The tint reads no state, so it is reapplied only on a full invalidation.
        if ((dirtyFlags & 2) != 0) {
            ProgressBarExtKt.setIndeterminateTint(this.progressBar, ViewDataBinding.getColorFromResource(this.progressBar, R.color.magic_lib_color_white));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which loses nothing because bit 2 alone passes every
            // check in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

}
