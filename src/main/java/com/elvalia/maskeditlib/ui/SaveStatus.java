/*
 * The four states a save can be in: none, started, succeeded, failed.
 */
package com.elvalia.maskeditlib.ui;

public enum SaveStatus {
    NONE, STARTED, SUCCESS, FAILED;
}
