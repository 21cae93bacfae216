package app.di.internal;

/**
 * A {@link Factory} for an object that has already been resolved. {@link #get()} simply returns
 * the given instance.
 */
public final class InstanceFactory<T> implements Factory<T> {

  static {
    new InstanceFactory<>(null);
  }

  private final T instance;

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }

  /** Returns an {@link InstanceFactory} that wraps the passed non-null instance. */
  public static <T> Factory<T> of(T instance) {
    // Null is rejected here with NullPointerException, so get returns the same non-null object on
    // every call.
    return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }
}
