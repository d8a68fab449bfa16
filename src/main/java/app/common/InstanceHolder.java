/*
 * Holds one shared InstanceHolder, created when the class loads, in INSTANCE.
 */
package app.common;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
