/*
 * Declares an abstract class with no members, usable only through subclasses.
 */
package marker;

public abstract class AbstractMarker {

}
