/*
 * Four fetch states for collection data; allStates builds a new array in declaration order on each
 * call, so callers may change it freely.
 */
package com.elvalia.stickerlibdata.repository.collection;

public enum CollectionDataFetchState {
    NONE,
    FETCHING,
    FETCH_COMPLETE,
    FETCH_ERROR;

    CollectionDataFetchState() {
    }

    public static final CollectionDataFetchState[] allStates() {
        return new CollectionDataFetchState[]{NONE, FETCHING, FETCH_COMPLETE, FETCH_ERROR};
    }
}
