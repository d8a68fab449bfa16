package com.elvalia.stickerlibdata;

/**
 * Stands in for the BuildConfig that the Android build generates for the sticker data library;
 * only the field its code reads.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.elvalia.stickerlibdata";
}
