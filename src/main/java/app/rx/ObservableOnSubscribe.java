/*
 * A producer hook that pushes values into a cancellable observer, and may throw.
 */
package app.rx;

public interface ObservableOnSubscribe<T> {

    void subscribe(CancellableObserver<T> flowableEmitter) throws Exception;
}
