package functional.args;

import app.common.Placeholder;

/**
 * Two-argument function.
 *
 * <p>This is a functional interface and can be used as the assignment target for a lambda expression or method reference.
 *
 * @param <P1> the type of the first argument to the function
 * @param <P2> the type of the second argument to the function
 * @param <R> the type of the result of the function
 */
public interface TwoArgFunction<P1, P2, R> extends Placeholder<R> {
    /**
     * Named apply2, not apply or invoke, so lambdas and callers bind to this exact name.
     */
    R apply2(P1 arg1, P2 arg2);
}
