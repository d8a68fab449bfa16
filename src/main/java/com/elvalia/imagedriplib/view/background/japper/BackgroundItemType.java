/*
 * Three plain constants, START, CENTER and END, with no fields or methods.
 */
package com.elvalia.imagedriplib.view.background.japper;

public enum BackgroundItemType {
    START,
    CENTER,
    END
}
