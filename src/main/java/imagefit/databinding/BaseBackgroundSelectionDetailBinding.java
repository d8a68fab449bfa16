/*
 * Holds the five typed child views of the background-selection detail layout for the concrete
 * binding to fill. The fields are final and set once in the constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package imagefit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.blur.BlurSelectionView;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.color.ColorSelectionView;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.gradient.GradientSelectionView;
import com.elvalia.imagefitlib.bottomcontroller.background.backgroundselectiondetail.texture.selection.ImageTextureSelectionView;

/**
 * Callers reach the views through these public fields; each is assigned only by the constructor
 * and is declared non-null.
 */
public abstract class BaseBackgroundSelectionDetailBinding extends ViewDataBinding {
    @NonNull
    public final BlurSelectionView blurSelectionView;
    @NonNull
    public final ColorSelectionView colorSelectionView;
    @NonNull
    public final GradientSelectionView gradientSelectionView;
    @NonNull
    public final RecyclerView backgroundList;
    @NonNull
    public final ImageTextureSelectionView textureSelectionView;

    /**
     * The parameter order is the contract the subclass's casts follow: blur, color, gradient,
     * list, texture. Reordering it without changing the subclass silently puts views into the
     * wrong fields, or throws on cast.
     */
    public BaseBackgroundSelectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BlurSelectionView blurView
            , ColorSelectionView colorView
            , GradientSelectionView gradientView
            , RecyclerView recyclerView
            , ImageTextureSelectionView textureView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurSelectionView = blurView;
        this.colorSelectionView = colorView;
        this.gradientSelectionView = gradientView;
        // The list parameter arrives as recyclerView but is exposed as backgroundList.
        this.backgroundList = recyclerView;
        this.textureSelectionView = textureView;
    }

}
