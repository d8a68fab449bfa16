/*
 * Immutable value holding a single loading flag. isReady is its negation, and equality and hashing
 * depend only on that flag.
 */
package com.elvalia.photoeditorlib.main;

public final class HistoryLoadingViewState {

    public final boolean loading;

    public HistoryLoadingViewState(boolean loading) {
        this.loading = loading;
    }

    public final boolean isReady() {
        return !loading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also returns false for null, and because the class is final,
        // equality stays symmetric.
        if (!(o instanceof HistoryLoadingViewState)) return false;

        HistoryLoadingViewState state = (HistoryLoadingViewState) o;

        return loading == state.loading;
    }

    @Override
    public int hashCode() {
        return loading ? 1 : 0;
    }

    @Override
    public String toString() {
        return "HistoryLoadingViewState(" +
                "loading=" + loading +
                ")";
    }
}
