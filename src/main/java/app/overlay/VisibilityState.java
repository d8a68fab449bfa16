/*
 * Turns the inherited flag into a View visibility: VISIBLE when enabled, otherwise INVISIBLE,
 * which keeps the view's layout space.
 */
package app.overlay;

import android.view.View;

public final class VisibilityState extends ToggleState {

    public VisibilityState(boolean enabled) {
        super(enabled);
    }

    public final int getVisibility() {
        return (this.getEnabled() ? View.VISIBLE : View.INVISIBLE);
    }
}
