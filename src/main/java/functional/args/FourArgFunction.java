package functional.args;

import app.common.Placeholder;

/**
 * Four-argument function.
 *
 * <p>This is a functional interface and can be used as the assignment target for a lambda expression or method reference.
 *
 * @param <P1> the type of the first argument to the function
 * @param <P2> the type of the second argument to the function
 * @param <P3> the type of the third argument to the function
 * @param <P4> the type of the fourth argument to the function
 * @param <R> the type of the result of the function
 */
public interface FourArgFunction<P1, P2, P3, P4, R> extends Placeholder<R> {
    /**
     * Same name as the three-argument apply, so a class implementing both would overload apply by
     * argument count.
     */
    R apply(P1 arg1, P2 arg2, P3 arg3, P4 arg4);
}
