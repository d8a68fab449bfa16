/*
 * Narrows the inherited method f so it takes a cq.c_2 argument.
 */
package app.rx;

public interface ReactiveSource<T> extends cq.b_2<T> {

    @Override
    void f(cq.c_2 subscription);
}
