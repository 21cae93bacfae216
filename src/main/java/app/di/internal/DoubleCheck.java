package app.di.internal;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of another Provider without locking.
 * If several threads call it at the same time, the delegate may be invoked more than once.
 */
public final class DoubleCheck<T> implements Provider<T> {

  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;

  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      // instance is written before provider is nulled, so a thread that sees a null provider also
      // sees the stored instance.
      Provider<T> provider = this.provider;
      if (provider == null) {
        result = instance;
      } else {
        // Racing threads may each call the delegate and the last write wins, so callers can get
        // different objects. A throwing delegate leaves nothing cached.
        instance = result = provider.get();
        /* Null out the reference to the provider. We are never going to need it again, so we
         * can make it eligible for GC. */
        this.provider = null;
      }
    }
    return (T) result;
  }

  /**
   * Wraps the given provider so that its result is memoized. A provider that already is a
   * {@link DoubleCheck} or a {@link SingleCheck} is returned as is.
   */
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    // A null delegate passes both instanceof tests and then fails at checkNotNull.
    if ((delegate instanceof DoubleCheck) || (delegate instanceof SingleCheck)) {
      return delegate;
    }
    return new DoubleCheck<T>(Preconditions.checkNotNull(delegate));
  }
}
