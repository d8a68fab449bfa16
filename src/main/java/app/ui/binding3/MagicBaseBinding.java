/*
 * Abstract data-binding holder for the main editing screen. It keeps final references to the app
 * bar, banner ad, card, cancel and no-ad images, containers, magic view, item list, intensity seek
 * bar, mode toggle and title. It also holds the three state objects that subclasses bind.
 * Subclasses implement the three setters to store a state object and schedule a rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.adlib.formats.banner.AdBannerView;
import com.elvalia.magiclib.ui.magic.ImageMagicSaveViewState;
import com.elvalia.magiclib.ui.magic.MagicFragmentViewState;
import com.elvalia.magiclib.ui.magic.MagicView;
import com.elvalia.magiclib.ui.magic.ProViewState;

public abstract class MagicBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AdBannerView bannerAd;
    public final CardView cardView;
    public final AppCompatImageView imageViewCancel;
    public final AppCompatImageView imgNoAd;
    public final FrameLayout magicContainer;
    public final LinearLayout layoutSave;
    public final LinearLayout layoutNoAd;
    public final MagicView magicView;
    public final RecyclerView recyclerViewMagics;
    public final AppCompatSeekBar seekBarIntensity;
    public final ToggleSwitch toggleSwitchMode;
    public final AppCompatTextView toolbarTitle;
    /**
     * Set by setStyleModel; the concrete binding uses it for the card and magic container
     * visibility.
     */
    public ProViewState mStyleModel;
    /**
     * Set by setFlagState; its result-available flag controls the no-ad layout.
     */
    public ImageMagicSaveViewState mFlagState;
    /**
     * Set by setProgressState; supplies the preview and seek bar visibilities.
     */
    public MagicFragmentViewState mProgressState;

    /**
     * Takes views already cast by the subclass from its bindings array; the base class only stores
     * them.
     */
    public MagicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AdBannerView bannerAd, CardView cardView, AppCompatImageView imageViewCancel, AppCompatImageView imgNoAd, FrameLayout magicContainer, LinearLayout layoutSave, LinearLayout layoutNoAd, MagicView magicView, RecyclerView recyclerViewMagics, AppCompatSeekBar seekBarIntensity, ToggleSwitch toggleSwitchMode, AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerAd = bannerAd;
        this.cardView = cardView;
        this.imageViewCancel = imageViewCancel;
        this.imgNoAd = imgNoAd;
        this.magicContainer = magicContainer;
        this.layoutSave = layoutSave;
        this.layoutNoAd = layoutNoAd;
        this.magicView = magicView;
        this.recyclerViewMagics = recyclerViewMagics;
        this.seekBarIntensity = seekBarIntensity;
        this.toggleSwitchMode = toggleSwitchMode;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The implementation shown stores the value, sets a dirty bit and requests a rebind so the new
     * value reaches the views.
     */
    public abstract void setStyleModel(ProViewState styleModel);

    public abstract void setFlagState(ImageMagicSaveViewState flagState);

    public abstract void setProgressState(MagicFragmentViewState progressState);
}
