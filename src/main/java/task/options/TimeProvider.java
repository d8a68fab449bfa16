/*
 * Single-method source of a long timestamp.
 */
package task.options;

public interface TimeProvider {

    long getTimestamp();
}
