package functional.args;

import app.common.Placeholder;

/**
 * One-argument function.
 *
 * <p>This is a functional interface and can be used as the assignment target for a lambda expression or method reference.
 *
 * @param <P1> the type of the first argument to the function
 * @param <R> the type of the result of the function
 */
public interface OneArgFunction<P1, R> extends Placeholder<R> {
    /**
     * Named invoke like the zero-argument form, while the two- to four-argument forms use apply2
     * and apply.
     */
    R invoke(P1 arg1);
}
