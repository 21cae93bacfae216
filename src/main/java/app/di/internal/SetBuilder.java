/*
 * Collects non-null elements in a list presized to the expected count, then turns them into an
 * unmodifiable set on build.
 */
package app.di.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A builder for constructing immutable {@link Set} values. */
public final class SetBuilder<T> {

  public static <T> SetBuilder<T> builder(int size) {
    return new SetBuilder<T>(size);
  }

  private final List<T> contributions;

  private SetBuilder(int size) {
    this.contributions = new ArrayList<>(size);
  }

  public SetBuilder<T> add(T element) {
    contributions.add(Preconditions.checkNotNull(element, "Set contributions cannot be null"));
    return this;
  }

  public Set<T> build() {
    // Zero and one elements use the shared empty set and a singleton; otherwise a HashSet drops
    // duplicates, so adding "a" twice yields a set of size one.
    switch (contributions.size()) {
      case 0:
        return Collections.emptySet();
      case 1:
        return Collections.singleton(contributions.get(0));
      default:
        return Collections.unmodifiableSet(new HashSet<T>(contributions));
    }
  }
}
