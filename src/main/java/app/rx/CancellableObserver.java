/*
 * An observer that also receives a disposable handle on subscription and reports cancellation.
 */
package app.rx;

import in.b_2;

public interface CancellableObserver<T> extends Observer<T> {

    void onSubscribe(b_2 disposable);

    boolean isCancelled();
}
