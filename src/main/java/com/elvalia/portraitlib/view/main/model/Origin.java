/*
 * A three-valued tag, NONE, ASSET or REMOTE, with no fields or behaviour.
 */
package com.elvalia.portraitlib.view.main.model;

public enum Origin {
    NONE, ASSET, REMOTE
}
