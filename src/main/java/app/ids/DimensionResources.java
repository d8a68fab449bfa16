package app.ids;

import com.elvalia.photocollageeditor.R;

/**
 * Dimension resource ids that the promotion pager reads.
 */
public final class DimensionResources {
    /**
     * Mirrors R.dimen.radius_promotion_button under a camel-case name.
     */
    public static final int radiusPromotionButton = R.dimen.radius_promotion_button;
}
