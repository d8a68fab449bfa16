/*
 * Receives a stream of values that ends with an error or a completion.
 */
package app.rx;

public interface Observer<T> {

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
