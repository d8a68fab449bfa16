package functional.args;

import app.common.Placeholder;

/**
 * Zero-argument function.
 *
 * <p>This is a functional interface and can be used as the assignment target for a lambda expression or method reference.
 *
 * @param <R> the type of the result of the function
 */
public interface ZeroArgFunction<R> extends Placeholder<R> {
    /**
     * Called with no arguments; its result has the type R also given to Placeholder.
     */
    R invoke();
}
