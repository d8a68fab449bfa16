/*
 * Two constants, VIDEO and PHOTO, whose getTypeName returns a string equal to the constant's own
 * name.
 */
package com.elvalia.stickerlibdata.data;

public enum AppType {
    VIDEO("VIDEO"),
    PHOTO("PHOTO");

    private final String typeName;

    AppType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName(){
        return this.typeName;
    }
}
