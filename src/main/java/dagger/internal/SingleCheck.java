package dagger.internal;

/**
 * A {@link Provider} implementation that memoizes the value returned from a delegate.
 */
public final class SingleCheck<T> implements Provider<T> {
  /**
   * The sentinel marks "not yet computed", so a null from the delegate is still memoized.
   */
  @SuppressWarnings("SameNameButDifferent")
  private static final Object UNINITIALIZED = new Object();

  @SuppressWarnings("SameNameButDifferent")
  private volatile Object instance = UNINITIALIZED;

  // Cleared after the first successful get() so the delegate is no longer referenced.
  private volatile Provider<T> provider;

  private SingleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    // One volatile read; the local is used for the rest of the call.
    Object local = instance;
    if (local == UNINITIALIZED) {
      Provider<T> providerReference = provider;
      // A null provider means another call already stored the value, so reread it.
      if (providerReference == null) {
        local = instance;
      } else {
        // No lock is held, so concurrent first calls may each run the delegate.
        local = providerReference.get();
        instance = local;
        provider = null;
      }
    }
    return (T) local;
  }

  /**
   * Providers that already memoize are returned unwrapped; a null delegate is rejected.
   */
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    if (!(delegate instanceof SingleCheck) && !(delegate instanceof DoubleCheck)) {
      return new SingleCheck<T>(Preconditions.checkNotNull(delegate));
    }
    return delegate;
  }
}
