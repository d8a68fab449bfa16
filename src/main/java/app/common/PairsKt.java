package app.common;

import kotlin.Pair;

public final class PairsKt {
    /**
     * Wraps both arguments in a kotlin.Pair, first then second.
     */
    public static final <A, B> Pair<A, B> pair(A first, B second) {
        return new Pair<>(first, second);
    }
}
