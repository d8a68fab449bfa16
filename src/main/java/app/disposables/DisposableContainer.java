/*
 * Adds, removes or removes and disposes Disposable items, each call returning a boolean.
 */
package app.disposables;

import app.core.Disposable;

public interface DisposableContainer {
    boolean removeAndDispose(Disposable d);

    boolean add(Disposable d);

    boolean remove(Disposable d);
}
