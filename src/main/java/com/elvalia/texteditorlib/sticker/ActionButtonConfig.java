/*
 * Immutable value that holds the button size, bitmap size, stroke color and stroke width for
 * drawing action buttons, with field-by-field equality, hashing and a text form.
 */
package com.elvalia.texteditorlib.sticker;

public final class ActionButtonConfig {

    public final float buttonSize;
    public final float bitmapSize;
    public final int controlStrokeColor;
    public final float controlStrokeWidth;


    public ActionButtonConfig(float buttonSize, float bitmapSize, int controlStrokeColor, float controlStrokeWidth) {
        this.buttonSize = buttonSize;
        this.bitmapSize = bitmapSize;
        this.controlStrokeColor = controlStrokeColor;
        this.controlStrokeWidth = controlStrokeWidth;
    }

    public final float getBitmapSize() {
        return this.bitmapSize;
    }

    public final float getButtonSize() {
        return this.buttonSize;
    }

    public final int getControlStrokeColor() {
        return this.controlStrokeColor;
    }

    public final float getControlStrokeWidth() {
        return this.controlStrokeWidth;
    }

    /**
     * Floats are compared with Float.compare rather than ==. As a result, two NaN values count as
     * equal while 0.0f and -0.0f differ, which matches the bit-based hashCode, so equal configs
     * always hash alike.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionButtonConfig) {
                ActionButtonConfig config = (ActionButtonConfig) other;
                if (Float.compare(this.buttonSize, config.buttonSize) != 0) {
                    return false;
                }

                if (Float.compare(this.bitmapSize, config.bitmapSize) != 0) {
                    return false;
                }

                if (this.controlStrokeColor != config.controlStrokeColor) {
                    return false;
                }

                if (Float.compare(this.controlStrokeWidth, config.controlStrokeWidth) != 0) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        int buttonSizeHash = Float.floatToIntBits(this.buttonSize);
        // Fields are folded in declaration order with a multiplier of 31. For example, all floats
        // at 0 with color 1 gives (0*31+0)*31+1 = 1, and then 1*31+0 = 31.
        int result = (buttonSizeHash * 31 + Float.floatToIntBits(this.bitmapSize)) * 31 + this.controlStrokeColor;
        result = result * 31 + Float.floatToIntBits(this.controlStrokeWidth);
        return result;
    }

    public String toString() {
        return "ActionButtonConfig(buttonSize=" + this.buttonSize + ", bitmapSize=" + this.bitmapSize + ", controlStrokeColor=" + this.controlStrokeColor + ", controlStrokeWidth=" + this.controlStrokeWidth + ")";
    }
}
