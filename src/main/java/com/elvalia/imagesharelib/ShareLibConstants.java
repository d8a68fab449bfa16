/*
 * Holds a single API level constant, apiLevel.
 */
package com.elvalia.imagesharelib;

public class ShareLibConstants {

    public static final int apiLevel = 29;

}
