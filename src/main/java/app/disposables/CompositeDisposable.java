/*
 * Keeps a group of Disposable items so they can all be disposed at once. A volatile disposed flag
 * is read without the lock first and read again under this object's monitor before the list is
 * touched. dispose sets the flag once and detaches the list. From then on add disposes its
 * argument at once, and remove and removeAndDispose return false.
 */
package app.disposables;

import app.core.Disposable;
import app.errors.ExceptionHelper2;
import app.util.Preconditions;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Created on the first successful add and set back to null by dispose, so null means either
     * nothing was added yet or the container is disposed.
     */
    public List<Disposable> disposables;

    public volatile boolean disposed;

    @Override
    public boolean removeAndDispose(Disposable d) {
        // Disposes d only when remove found it, so an item not held here, or any item after
        // dispose, is left untouched.
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable d) {
        Preconditions.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                // Read again under the lock because dispose may have run between the unlocked read
                // and taking the monitor.
                if (!disposed) {
                    List<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList<Disposable>();
                        this.disposables = ds;
                    }
                    ds.add(d);
                    return true;
                }
            }
        }
        // Reached only when disposed was already true, so an item added late is released at once
        // and false is returned.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        Preconditions.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> list = disposables;
            // List.remove drops only the first equal element, so an item added twice needs two
            // removals.
            if (list == null || !list.remove(d)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> ds;

        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            ds = disposables;
            disposables = null;
        }


        // Runs after the lock is released, so other threads calling add or remove are not blocked
        // while the items dispose.
        disposeAll(ds);
    }


    public void disposeAll(List<Disposable> ds) {
        if (ds == null) {
            return;
        }
        List<Throwable> errors = null;

        for (Disposable d : ds) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                // Each failure is reported and collected and the loop goes on, so one throwing
                // item does not stop the rest from being disposed.
                ExceptionHelper2.report(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            // A single failure goes through ExceptionHelper.wrapOrThrow; two or more are thrown
            // together as one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
