/*
 * Abstract data-binding base for a download view. It holds the retry, progress, status, icon, size
 * and native-ad container views and the current ViewState. A concrete subclass maps the views and
 * implements setDownloadState to refresh them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvalia.magiclib.ui.download.ViewState;

public abstract class DownloadBaseBinding extends ViewDataBinding {
    /**
     * Last state handed to setDownloadState; the subclass reads it when bindings execute.
     */
    public ViewState mDownloadState;
    public final AppCompatTextView retryView;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final AppCompatImageView iconView;
    public final LinearLayout nativeAdContainer;
    public final TextView sizeText;

    public DownloadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView retryView, ProgressBar progressBar, TextView statusText, AppCompatImageView iconView, LinearLayout nativeAdContainer, TextView sizeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryView = retryView;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.iconView = iconView;
        this.nativeAdContainer = nativeAdContainer;
        this.sizeText = sizeText;
    }

    /**
     * The implementation shown stores the state, sets a dirty bit and requests a rebind instead of
     * touching views at once.
     */
    public abstract void setDownloadState(ViewState downloadState);
}
