/*
 * Base for the photo editor main screen binding: it holds the app bar, banner ad, photo display,
 * history buttons, tool and save rows and bottom view as final fields, plus four state objects.
 * Callers push history, loading, save and banner state through the abstract setters;
 * PhotoEditorMainBinding stores each one in its m field, marks a dirty bit and schedules a rebind
 * that reads these fields.
 */
package app.photoeditor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.adlib.formats.banner.AdBannerView;
import com.elvalia.photoeditorlib.main.BannerViewState;
import com.elvalia.photoeditorlib.main.HistoryLoadingViewState;
import com.elvalia.photoeditorlib.main.HistoryViewState;
import com.elvalia.photoeditorlib.main.ImageDisplayView;
import com.elvalia.photoeditorlib.main.PhotoEditorSaveViewState;
import com.elvalia.photoeditorlib.main.view.MainBottomView;

public abstract class PhotoEditorMainBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final AdBannerView bannerAd;
    public final CardView cardView;
    public final AppCompatImageView imageViewBack;
    public final ImageDisplayView imageViewPhoto;
    public final AppCompatImageView imageViewFirst;
    public final AppCompatImageView imageViewSecond;
    public final LinearLayout layoutBottomTools;
    public final LinearLayout layoutHistoryControl;
    public final LinearLayout layoutSave;
    public final LinearLayout layoutTools;
    public final MainBottomView mainBottomView;
    /**
     * Each state field stays null until its setter runs; the subclass then falls back to false, or
     * to visibility 0, which is View.VISIBLE.
     */
    public HistoryViewState mHistoryState;
    public HistoryLoadingViewState mBottomState;
    public PhotoEditorSaveViewState mMainState;
    public BannerViewState mFilterState;
    /**
     * The layout parameters come as history control, tools, save, bottom tools, not in field
     * order; the subclass passes slots 11, 6, 12 and 3 to match, so the two must change together.
     */
    public PhotoEditorMainBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, AdBannerView bannerAd, CardView cardView, AppCompatImageView imageViewBack, ImageDisplayView imageViewPhoto, AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond, LinearLayout layoutHistoryControl, LinearLayout layoutTools, LinearLayout layoutSave, LinearLayout layoutBottomTools, MainBottomView mainBottomView) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerAd = bannerAd;
        this.cardView = cardView;
        this.imageViewBack = imageViewBack;
        this.imageViewPhoto = imageViewPhoto;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.layoutHistoryControl = layoutHistoryControl;
        this.layoutTools = layoutTools;
        this.layoutSave = layoutSave;
        this.layoutBottomTools = layoutBottomTools;
        this.mainBottomView = mainBottomView;
    }
    public abstract void setHistoryState(HistoryViewState historyState);
    public abstract void setBottomState(HistoryLoadingViewState bottomState);
    public abstract void setMainState(PhotoEditorSaveViewState mainState);
    public abstract void setFilterState(BannerViewState filterState);
}
