/*
 * Immutable pairing of an ad unit id with a float CPM floor, with value-based equality so two
 * instances holding the same pair compare and hash alike.
 */
package app.ads2;

/**
 * A data object represents the CPM floor for a given ad unit
 */
public final class CpmFloor {

    public final int unitId;
    public final float cpmFloor;

    public CpmFloor(int unitId, float cpmFloor) {
        this.unitId = unitId;
        this.cpmFloor = cpmFloor;
    }

    public final float getCpmFloor() {
        return cpmFloor;
    }

    public final int getUnitId() {
        return unitId;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare is used instead of == so a NaN floor equals itself, while 0.0f and -0.0f
        // count as different; this matches the bit-based hash below.
        if (this != other) {
            if (other instanceof CpmFloor) {
                CpmFloor that = (CpmFloor) other;
                if (this.unitId == that.unitId && Float.compare(this.cpmFloor, that.cpmFloor) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.unitId;
        result = result * 31 + Float.floatToIntBits(this.cpmFloor);
        return result;
    }

    @Override
    public String toString() {
        return "CpmFloor(unitId=" + this.unitId + ", cpmFloor=" + this.cpmFloor + ")";
    }
}
