/*
 * Interface for a result that reports success and carries a value of type R.
 */
package app.common;

public interface Result2<R> {
    boolean isSuccess();

    R getValue();
}
