/*
 * Immutable pair of horizontal and vertical move amounts with value equality, hashing and a text
 * form.
 */
package com.elvalia.texteditorlib.sticker;

public final class Translate {

    public final float moveX;
    public final float moveY;

    public Translate(float moveX, float moveY) {
        this.moveX = moveX;
        this.moveY = moveY;
    }

    public final float getMoveX() {
        return this.moveX;
    }

    public final float getMoveY() {
        return this.moveY;
    }


    /**
     * Two values are equal only when both coordinates match under Float.compare, so NaN matches
     * NaN while 0.0f and -0.0f differ, in line with hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Translate) {
                Translate translate = (Translate) other;
                if (Float.compare(this.moveX, translate.moveX) != 0) {
                    return false;
                }

                if (Float.compare(this.moveY, translate.moveY) != 0) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        // The hash is the bits of x times 31 plus the bits of y. For example, (0, 0) hashes to 0,
        // while (0, -0.0f) hashes to Integer.MIN_VALUE, because -0.0f has only its sign bit set.
        return Float.floatToIntBits(this.moveX) * 31 + Float.floatToIntBits(this.moveY);
    }

    public String toString() {
        return "Translate(moveX=" + this.moveX + ", moveY=" + this.moveY + ")";
    }


}
