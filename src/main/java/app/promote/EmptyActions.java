package app.promote;

/**
 * Stateless singleton whose onStart and onStop do nothing.
 */
public final class EmptyActions {
    public static final EmptyActions INSTANCE = new EmptyActions();

    public final void onStart() {

    }

    public final void onStop() {

    }
}
