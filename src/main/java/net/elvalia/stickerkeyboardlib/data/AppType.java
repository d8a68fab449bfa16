/*
 * Enum of two app types, each carrying a type name string equal to its constant's name.
 */
package net.elvalia.stickerkeyboardlib.data;

public enum AppType {
    VIDEO("VIDEO"),
    PHOTO("PHOTO");

    private final String typeName;

    AppType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return typeName;
    }
}
