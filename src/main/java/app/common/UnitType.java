/*
 * A single shared UnitType instance whose toString always returns "kotlin.Unit".
 */
package app.common;

public final class UnitType {
    public static final UnitType INSTANCE = new UnitType();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
