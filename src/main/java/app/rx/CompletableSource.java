/*
 * Any source that a completable observer can subscribe to for completion signals.
 */
package app.rx;

public interface CompletableSource {

    void subscribe(CompletableObserver completableObserver);
}
