package app.di.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/** Collections presized for an expected number of elements. */
final class SizedCollections {

  private static final int MAX_POWER_OF_TWO = 1 << (Integer.SIZE - 2);

  private SizedCollections() {}

  /** An empty list for a size of zero, else an {@link ArrayList} of that capacity. */
  static <T> List<T> newPresizedList(int size) {
    if (size == 0) {
      return Collections.emptyList();
    }
    return new ArrayList<T>(size);
  }

  /** A set that holds {@code expectedSize} elements without being resized. */
  static <T> HashSet<T> newHashSet(int expectedSize) {
    return new HashSet<T>(capacity(expectedSize));
  }

  /** A map that holds {@code expectedSize} entries without being resized. */
  static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int expectedSize) {
    return new LinkedHashMap<K, V>(capacity(expectedSize));
  }

  private static int capacity(int expectedSize) {
    if (expectedSize < 3) {
      return expectedSize + 1;
    }
    if (expectedSize < MAX_POWER_OF_TWO) {
      return (int) (expectedSize / 0.75F + 1.0F);
    }
    return Integer.MAX_VALUE;
  }
}
