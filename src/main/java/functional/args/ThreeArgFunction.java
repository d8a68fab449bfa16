package functional.args;

import app.common.Placeholder;

/**
 * Three-argument function.
 *
 * <p>This is a functional interface and can be used as the assignment target for a lambda expression or method reference.
 *
 * @param <P1> the type of the first argument to the function
 * @param <P2> the type of the second argument to the function
 * @param <P3> the type of the third argument to the function
 * @param <R> the type of the result of the function
 */
public interface ThreeArgFunction<P1, P2, P3, R> extends Placeholder<R> {
    /**
     * Arguments arrive in declaration order P1, P2, P3; the name apply is shared with the
     * four-argument form.
     */
    R apply(P1 arg1, P2 arg2, P3 arg3);
}
