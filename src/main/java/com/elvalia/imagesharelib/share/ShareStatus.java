/*
 * Outcomes of a share attempt: no app found, shared, or error.
 */
package com.elvalia.imagesharelib.share;

public enum ShareStatus {
    NO_APP_FOUND,
    SHARED,
    ERROR
}
