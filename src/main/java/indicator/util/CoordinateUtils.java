/*
 * Computes pixel positions of indicator items from an IndicatorConfig and works out which item is
 * selected while paging. The coordinate methods place each item along the main axis and use a
 * fixed offset on the cross axis. The DROP animation widens the space reserved on both axes.
 * computeSelectedPosition also writes a new selection back into the config.
 */
package indicator.util;

import android.util.Pair;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;

import indicator.model.IndicatorConfig;

public class CoordinateUtils {

    public static int getCoordinate(IndicatorConfig config, int position) {
        // Returns the main-axis coordinate: x for horizontal, y otherwise. A null config gives 0.
        if (config != null) return config.getOrientation() == Orientation.HORIZONTAL ? getHorizontalCoordinate(config, position) : getVerticalCoordinate(config, position);
        return 0;
    }

    public static int getVerticalCoordinate(IndicatorConfig config, int position) {
        if (config == null) {
            return 0;
        }

        int y = config.getPaddingTop();
        // On a horizontal strip, y is the cross-axis offset, which is the same for every item.
        y += config.getOrientation() == Orientation.HORIZONTAL ? getIndicatorSize(config) : getItemPosition(config, position);

        return y;
    }

    public static int getHorizontalCoordinate(IndicatorConfig config, int position) {
        if (config == null) {
            return 0;
        }

        int x = config.getPaddingLeft();
        x += config.getOrientation() == Orientation.HORIZONTAL ? getItemPosition(config, position) : getIndicatorSize(config);

        return x;
    }

    public static Pair<Integer, Float> computeSelectedPosition(IndicatorConfig config, int position, float positionOffset, boolean isRtl) {
        int cCount = config.getCount();
        int selectedPosition = config.getSelectedPosition();

        int offsetPosition = isRtl ? (cCount - position - 1) : position;
        // Clamps the index to 0..count-1. A count of zero makes the upper bound -1, so the result
        // is -1.
        offsetPosition = offsetPosition < 0 ? 0 : offsetPosition > cCount - 1 ? cCount - 1 : offsetPosition;

        boolean selectingPosition = offsetPosition > selectedPosition;
        boolean selectingPrevious = isRtl ? offsetPosition - 1 < selectedPosition : offsetPosition + 1 < selectedPosition;

        if (selectingPosition || selectingPrevious) {
            selectedPosition = offsetPosition;
            config.setSelectedPosition(selectedPosition);
        }

        // Example with count 5, selected 2, not RTL: position 2 with offset 0.3 keeps the
        // selection and returns (3, 0.3). Position 1 with offset 0.7 returns (1, 0.3).
        boolean selectingLastPosition = selectedPosition == offsetPosition && positionOffset != 0;
        offsetPosition = selectingLastPosition ? (isRtl ? offsetPosition - 1 : offsetPosition + 1) : offsetPosition;

        float progress = selectingLastPosition ? positionOffset : 1 - positionOffset;
        progress = progress > 1 ? 1 : progress < 0 ? 0 : progress;

        return new Pair<>(offsetPosition, progress);
    }

    public static int getItemPosition(IndicatorConfig config, int position) {
        int itemPosition = 0;
        int items = config.getCount();
        int radius = config.getRadius();
        int stroke = config.getStroke();
        int padding = config.getPadding();

        for (int i = 0; i < items; i++) {
            // stroke / 2 uses integer division. Example with radius 6, stroke 2, padding 8: item 0
            // sits at 7, item 1 at 29, and each later item 22 further on.
            itemPosition = itemPosition + radius + stroke / 2;

            // A matching item is returned without the drop animation offset
            if (position == i) {
                return itemPosition;
            }

            itemPosition = itemPosition + radius + padding + stroke / 2;
        }

        AnimationType type = config.getAnimationType();
        // Reached only when position is outside 0..count-1. The result is then the full row
        // length, plus 2*radius for DROP.
        if (type == AnimationType.DROP) {
            itemPosition += radius * 2;
        }

        return itemPosition;
    }

    public static int getIndicatorSize(IndicatorConfig config) {
        int size = config.getRadius();
        if (config.getAnimationType() == AnimationType.DROP) {
            size *= 3;
        }

        return size;
    }
}
