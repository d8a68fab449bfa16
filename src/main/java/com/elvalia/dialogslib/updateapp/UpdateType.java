/*
 * Three kinds of update; getAllTypes returns a new array holding each one, in declaration order.
 */
package com.elvalia.dialogslib.updateapp;

public enum UpdateType {
    INSTALL_NEW,
    FORCE_TO_UPDATE,
    NICE_TO_UPDATE;


    public static UpdateType[] getAllTypes() {
        return new UpdateType[]{INSTALL_NEW, FORCE_TO_UPDATE, NICE_TO_UPDATE};
    }
}
