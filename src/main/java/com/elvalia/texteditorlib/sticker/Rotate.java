/*
 * Immutable wrapper around one rotation float. It is compared with Float.compare and hashed from
 * its raw bits, so equal values always share a hash code.
 */
package com.elvalia.texteditorlib.sticker;

public final class Rotate {

    public final float rotate;


    public Rotate(float rotate) {
        this.rotate = rotate;
    }

    public final float getRotate() {
        return this.rotate;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Rotate) {
                Rotate otherRotate = (Rotate) other;
                // NaN equals NaN here, while 0.0f and -0.0f are unequal.
                return Float.compare(this.rotate, otherRotate.rotate) == 0;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Float.floatToIntBits(this.rotate);
    }

    public String toString() {
        return "Rotate(rotate=" + this.rotate + ")";
    }
}
