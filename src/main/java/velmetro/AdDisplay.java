/*
 * Reports ad expansion state, aspect ratio, text and load events.
 */
package velmetro;

import android.content.Context;

public interface AdDisplay {

    boolean isCollapsed();

    float getAspectRatio();

    String getAdText(Context context);

    boolean isExpanded();

    void onAdLoaded();
}
