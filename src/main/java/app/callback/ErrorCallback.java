/*
 * Single-method callback that receives a Throwable passed in by its caller.
 */
package app.callback;

public interface ErrorCallback
{
    void onError(Throwable error);
}
