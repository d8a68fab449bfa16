/*
 * Pairs each media kind with a wildcard MIME pattern, read through getIntentType, for use as an
 * intent type.
 */
package com.elvalia.imagesharelib;

public enum MimeType {
    IMAGE("image/*"),
    VIDEO("video/*"),
    OTHER("");

    private final String intentType;

    MimeType(String intentType) {
        this.intentType = intentType;
    }

    public final String getIntentType() {
        return intentType;
    }
}
