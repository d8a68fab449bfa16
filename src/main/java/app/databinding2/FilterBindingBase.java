/*
 * Abstract binding base for the filter screen, holding four view-state objects and seventeen view
 * references shared with FilterFragmentBinding. The subclass resolves each view from its mapped
 * bindings array and passes it up through the constructor. The base stores the views as public
 * final fields, so callers can reach them directly. Each getter returns whatever the matching
 * subclass setter last stored, or null before any set.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagefilterlib.FilterSaveViewState;
import com.elvalia.imagefilterlib.FilterToolbarTitleViewState;
import com.elvalia.imagefilterlib.ImageFilterViewState;
import com.elvalia.imagefilterlib.ToolbarViewState;
import com.elvalia.imagefilterlib.ui.ImageFilterControllerView;
import com.elvalia.imagefilterlib.util.view.SeekBarTopIndicatorView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Base binding for the filter screen. The four state fields are read by the subclass's
 * executeBindings, and the abstract setters must mark them dirty for that to happen.
 */
public abstract class FilterBindingBase extends ViewDataBinding {

    /**
     * Toolbar state. The subclass derives the ad, lock and diff-label visibilities from it, and
     * asks it whether a rewarded ad should show.
     */
    protected ToolbarViewState filterItem;

    /**
     * Stored by the subclass setter without raising a dirty bit or requesting a rebind.
     */
    protected ImageFilterViewState filterSettings;

    /**
     * Save state. Its loading flag drives the loading container, and the rewarded ad container is
     * hidden while loading.
     */
    protected FilterSaveViewState filterState;

    /**
     * Supplies the title text shown in textViewProgress.
     */
    protected FilterToolbarTitleViewState filterIntensity;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageFilterControllerView imageFilterControllerView;
    @NonNull
    public final AppCompatImageView imageViewBack;
    @NonNull
    public final AppCompatImageView imageViewDiff;
    /**
     * A view from the GPUImage library, which the subclass locates by view id rather than by
     * binding tag.
     */
    @NonNull
    public final GPUImageView imageViewFilter;
    @NonNull
    public final AppCompatImageView imageViewOriginal;
    @NonNull
    public final AppCompatImageView imgRewarded;
    @NonNull
    public final RelativeLayout layoutAppBarActions;
    @NonNull
    public final RelativeLayout layoutImages;
    @NonNull
    public final LinearLayout lockContainer;
    @NonNull
    public final FrameLayout rewardedAdContainer;
    @NonNull
    public final LinearLayout adContainer;
    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final RelativeLayout layoutSeekBar;
    /**
     * The subclass sets its max to 100 on each full rebind.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final SeekBarTopIndicatorView seekBarFilterIndicator;
    @NonNull
    public final AppCompatTextView textViewProgress;

    /**
     * Argument order must match the subclass call exactly, because every view is passed by
     * position with its already-cast type; the base only assigns them.
     */
    public FilterBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppBarLayout appBarLayout
            , final ImageFilterControllerView imageFilterControllerView
            , final AppCompatImageView imageViewBack
            , final AppCompatImageView imageViewDiff
            , final GPUImageView imageViewFilter
            , final AppCompatImageView imageViewOriginal
            , final AppCompatImageView imgRewarded
            , final RelativeLayout layoutAppBarActions
            , final RelativeLayout layoutImages
            , final LinearLayout lockContainer
            , final FrameLayout rewardedAdContainer
            , final LinearLayout adContainer
            , final LinearLayout loadingContainer
            , final RelativeLayout layoutSeekBar
            , final SeekBar seekBar
            , final SeekBarTopIndicatorView seekBarFilterIndicator
            , final AppCompatTextView textViewProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageFilterControllerView = imageFilterControllerView;
        this.imageViewBack = imageViewBack;
        this.imageViewDiff = imageViewDiff;
        this.imageViewFilter = imageViewFilter;
        this.imageViewOriginal = imageViewOriginal;
        this.imgRewarded = imgRewarded;
        this.layoutAppBarActions = layoutAppBarActions;
        this.layoutImages = layoutImages;
        this.lockContainer = lockContainer;
        this.rewardedAdContainer = rewardedAdContainer;
        this.adContainer = adContainer;
        this.loadingContainer = loadingContainer;
        this.layoutSeekBar = layoutSeekBar;
        this.seekBar = seekBar;
        this.seekBarFilterIndicator = seekBarFilterIndicator;
        this.textViewProgress = textViewProgress;
    }

    public abstract void setFilterState(@Nullable com.elvalia.imagefilterlib.FilterSaveViewState filterState);

    public abstract void setFilterIntensity(@Nullable FilterToolbarTitleViewState filterIntensity);

    @Nullable
    public com.elvalia.imagefilterlib.FilterSaveViewState getFilterState() {
        return filterState;
    }

    @Nullable
    public FilterToolbarTitleViewState getFilterIntensity() {
        return filterIntensity;
    }

    public abstract void setFilterItem(@Nullable com.elvalia.imagefilterlib.ToolbarViewState filterItem);

    @Nullable
    public com.elvalia.imagefilterlib.ToolbarViewState getFilterItem() {
        return filterItem;
    }

    public abstract void setFilterSettings(@Nullable com.elvalia.imagefilterlib.ImageFilterViewState filterSettings);

    @Nullable
    public com.elvalia.imagefilterlib.ImageFilterViewState getFilterSettings() {
        return filterSettings;
    }

}
