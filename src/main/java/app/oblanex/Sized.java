/*
 * Declares a size accessor that returns an Object, not a primitive.
 */
package app.oblanex;

public interface Sized {

  public Object size();
}
