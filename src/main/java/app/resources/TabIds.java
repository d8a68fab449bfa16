/*
 * Holds one integer constant, tabs, exposed as a static final field.
 */
package app.resources;

public final class TabIds {

    public static final int tabs = 2130903069;
}
