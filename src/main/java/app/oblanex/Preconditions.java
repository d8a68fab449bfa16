/*
 * Static checks that throw NullPointerException or IllegalStateException with the given message,
 * and otherwise return normally.
 */
package app.oblanex;

public final class Preconditions {

  public static Object requireNonNull(Object object, Object errorMessage) {
    if (object == null) {
      throw new NullPointerException((String) errorMessage);
    }
    return object;
  }

  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      // String.valueOf accepts any object as the message, including null.
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }
}
