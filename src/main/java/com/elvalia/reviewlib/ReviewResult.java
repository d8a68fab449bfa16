package com.elvalia.reviewlib;

/**
 * Result enum for exposing ReviewLib result (EARLY_RETURN, COMPLETE, FAILURE)
 */
public enum ReviewResult {

    /**
     * Together with COMPLETE and FAILURE, these are the outcomes ReviewLib reports.
     */
    EARLY_RETURN,

    COMPLETE,

    /**
     * if some failure occurs in ReviewLib
     */
    FAILURE
}
