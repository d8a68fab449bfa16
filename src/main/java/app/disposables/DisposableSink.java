/*
 * Single-method callback that is handed a Disposable.
 */
package app.disposables;

import app.core.Disposable;

public interface DisposableSink {
    void accept(Disposable d);
}
