/*
 * Static guards that fail fast: checkNotNull returns its argument unless it is null, and
 * checkState throws IllegalStateException when its condition is false.
 */
package dagger.hilt.internal;

public abstract class Preconditions {

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkState(boolean expression, String errorMessageTemplate,
      Object... errorMessageArgs) {
    if (!expression) {
      // The message is formatted only when the check fails.
      throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
    }
  }
}
