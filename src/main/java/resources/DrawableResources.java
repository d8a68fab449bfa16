/*
 * One int constant, set in a static block, so callers do not inline it.
 */
package resources;

public final class DrawableResources {

    public static final int ic_launcher;

    static {
        ic_launcher = 2131232298;
    }
}
