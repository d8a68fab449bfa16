package com.elvalia.japperlib.data;

/**
 * isNotLoading is true for both SUCCESS and ERROR, so use isError to tell those two apart.
 */
public enum Status {

    SUCCESS,
    ERROR,
    LOADING;

    /**
     * Determine if we are loading status.
     *
     * @return true if we are loading, false otherwise
     */
    public final boolean isLoading() {
        return LOADING == this;
    }

    /**
     * Determine if we are loading status not.
     *
     * @return true if we are not loading, false otherwise
     */
    public final boolean isNotLoading() {
        return !isLoading();
    }

    /**
     * Determine if error status.
     *
     * @return true if we are error, false otherwise
     */
    public final boolean isError() {
        return ERROR == this;
    }

}
