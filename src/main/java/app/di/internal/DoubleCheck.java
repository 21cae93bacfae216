package app.di.internal;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of another Provider, locking only
 * until the result is stored. The delegate is invoked once unless it throws.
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
      synchronized (this) {
        // instance is written before provider is nulled, so a thread that sees a null provider also
        // sees the stored instance.
        Provider<T> provider = this.provider;
        if (provider == null) {
          result = instance;
        } else {
          // The lock lets only one thread call the delegate, so all callers get the same object.
          // A throwing delegate leaves nothing cached.
          instance = result = provider.get();
          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          this.provider = null;
        }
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
