package dagger.hilt.internal;

/** Unsafe type casting. */
public abstract class UnsafeCasts {
  /**
   * Unsafely cast {@link Object} to a single type {@link T}.
   *
   * <p><em>WARNING: </em> This method is highly unsafe. Use only if you comprehend the risk.
   */
  @SuppressWarnings("unchecked")
  public static <T> T unsafeCast(Object object) {
    // Unchecked because of erasure; a wrong T surfaces later as a ClassCastException.
    return (T) object;
  }
}
