/*
 * Holds a nested enum of two update modes, flexible and immediate.
 */
package com.elvalia.updatelib;

public class Constants {

    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }
}
