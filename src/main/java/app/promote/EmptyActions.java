package app.promote;

/**
 * Stateless singleton whose onStart, onStop and onClose do nothing.
 */
public final class EmptyActions {
    public static final EmptyActions INSTANCE = new EmptyActions();

    public final void onStart() {

    }

    public final void onStop() {

    }

    public final void onClose() {

    }
}
