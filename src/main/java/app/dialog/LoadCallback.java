/*
 * Pair of hooks called when a load begins and when it ends.
 */
package app.dialog;

public interface LoadCallback {

    void onStart();

    void onFinish();
}
