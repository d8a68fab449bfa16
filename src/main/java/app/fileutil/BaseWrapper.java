/*
 * Declares an empty public class that ConcreteWrapper extends.
 */
package app.fileutil;

public class BaseWrapper
{
}
