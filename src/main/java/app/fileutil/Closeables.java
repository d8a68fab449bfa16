/*
 * Closes a resource after a block of work while keeping an earlier failure as the primary one.
 * When a non-null cause is given, a close error is passed to SuppressedExceptions.addSuppressed
 * instead of being thrown.
 */
package app.fileutil;

import java.io.Closeable;

import app.common.SuppressedExceptions;

public final class Closeables {
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        SuppressedExceptions.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
