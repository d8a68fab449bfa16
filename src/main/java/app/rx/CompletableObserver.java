/*
 * Receives a disposable handle, then either an error or completion, never values.
 */
package app.rx;

import in.b_2;

public interface CompletableObserver {

    void onSubscribe(b_2 d);

    void onError(Throwable e);

    void onComplete();
}
