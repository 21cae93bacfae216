package app.di.internal;

import java.util.Objects;

/** Simple static null checks on arguments and state. */
public final class Preconditions {

  /** Throws {@link IllegalStateException} if the parameter is null. */
  public static <T> void checkSetValue(T fieldOrLocal, Class<T> cls) {
    // This throws IllegalStateException, not NullPointerException. The class is named by its
    // canonical name, which is null for local and anonymous classes.
    if (fieldOrLocal == null) {
      throw new IllegalStateException(cls.getCanonicalName() + " must be set");
    }
  }

  /** Throws {@link NullPointerException} if the reference is null, and otherwise returns it. */
  public static <T> T checkNotNull(T reference) {
    return Objects.requireNonNull(reference);
  }

  /** Throws {@link NullPointerException} if the reference is null, and otherwise returns it. */
  public static <T> T checkNotNull(T reference, String name) {
    return Objects.requireNonNull(reference, name);
  }

  /** Null check for a value returned from a provider method. */
  public static <T> T checkNotNullProvided(T providedMethodResultNonNull) {
    // This is the same NullPointerException as checkNotNull, with a message naming a non-@Nullable
    // @Provides method as the source.
    return checkNotNull(
        providedMethodResultNonNull, "Cannot return null from a non-@Nullable @Provides method");
  }
}
