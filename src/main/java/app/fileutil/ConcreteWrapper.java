/*
 * Empty subclass of BaseWrapper that adds no members or behaviour.
 */
package app.fileutil;

public class ConcreteWrapper extends BaseWrapper
{
}
