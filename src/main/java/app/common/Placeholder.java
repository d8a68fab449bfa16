/*
 * Generic interface with type parameter R that declares no methods.
 */
package app.common;

public interface Placeholder<R> {
}
