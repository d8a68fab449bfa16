/*
 * Lets a producer signal an error or completion, after checking disposal.
 */
package app.rx;

public interface CompletableEmitter {

    boolean isDisposed();

    void onError(Throwable t);

    void onComplete();

}
