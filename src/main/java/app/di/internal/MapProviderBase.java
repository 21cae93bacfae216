/*
 * Base for map providers: a builder collects key-to-provider entries in a LinkedHashMap, and the
 * provider keeps that map behind an unmodifiable view, so iteration follows insertion order.
 */
package app.di.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/** Base class for map-based providers providing delegating constructor, data, and builder. */
abstract class MapProviderBase<K, V, V2> implements Factory<Map<K, V2>> {

  private final Map<K, Provider<V>> providers;

  MapProviderBase(Map<K, Provider<V>> providers) {
    // unmodifiableMap wraps rather than copies, so this view reflects the map it was given.
    this.providers = Collections.unmodifiableMap(providers);
  }

  final Map<K, Provider<V>> providers() {
    return providers;
  }

  /** Builder for maps used in map providers. */
  public abstract static class MapBuilderBase<K, V, V2> {

    final LinkedHashMap<K, Provider<V>> providerMap;

    MapBuilderBase(int size) {
      providerMap = SizedCollections.newLinkedHashMap(size);
    }

    /**
     * A null key or provider throws NullPointerException naming which one; a repeated key replaces
     * the provider but keeps its first position.
     */
    MapBuilderBase<K, V, V2> put(K key, Provider<V> providerOfValue) {
      providerMap.put(
          Preconditions.checkNotNull(key, "key"),
          Preconditions.checkNotNull(providerOfValue, "provider"));
      return this;
    }
  }
}
