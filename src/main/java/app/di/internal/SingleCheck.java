package app.di.internal;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result of another Provider, using a
 * synchronized double check so that the delegate is invoked at most once.
 */
public final class SingleCheck<T> implements Provider<T> {

  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  private volatile Object value = UNINITIALIZED;

  private SingleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    // The volatile field is read once into a local, which saves a second volatile read once the
    // value is set.
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // The value is checked again under the lock so that only one thread calls the delegate.
        result = value;
        if (result == UNINITIALIZED) {
          // If the delegate throws, value stays UNINITIALIZED and provider is kept, so a later
          // call tries again.
          result = provider.get();
          value = checkSameValue(value, result);
          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Wraps the given provider so that its result is memoized. A provider that already is a
   * {@link SingleCheck} is returned as is.
   *
   * @see DoubleCheck
   */
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    Preconditions.checkNotNull(delegate);
    // An existing SingleCheck is returned as is, which avoids a second memo layer. A DoubleCheck
    // is still wrapped.
    if (delegate instanceof SingleCheck) {
      return delegate;
    }
    return new SingleCheck<T>(delegate);
  }

  /**
   * Checks that the provided value is the same as the current value, unless the current value is
   * still uninitialized.
   */
  public static Object checkSameValue(Object currentValue, Object nextValue) {
    boolean isInitialized = currentValue != UNINITIALIZED;
    // Values are compared by identity, not equals. An uninitialized current value always passes.
    if (isInitialized && currentValue != nextValue) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentValue
              + " & "
              + nextValue
              + ". This is likely due to a circular dependency.");
    }
    return nextValue;
  }
}
