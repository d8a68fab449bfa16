/*
 * Lists share targets, general sharing and saving, each built with a package name.
 */
package com.elvalia.imagesharelib.share;

public enum ShareItem {
    GENERAL(""),
    SAVE("");

    private final String packageName;

    ShareItem(String packageName) {
        this.packageName = packageName;
    }
}
