/*
 * Turns the inherited flag into an int: 0 when enabled, 4 otherwise.
 */
package app.glitch;

public final class ToggleVisibility extends ToggleState {
    public ToggleVisibility(boolean z) {
        super(z);
    }

    public final int getVisibility() {
        return getEnabled() ? 0 : 4;
    }
}
