package app.di.internal;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/** A factory that calls multiple underlying factories and collects their results into a map. */
public final class MapFactory<K, V> extends MapProviderBase<K, V, V> {

  static {
    InstanceFactory.of(Collections.emptyMap());
  }

  private MapFactory(Map<K, Provider<V>> contributingFactories) {
    super(contributingFactories);
  }

  /**
   * Returns a new builder for {@link MapFactory}.
   *
   * @param size the number of entries the built map will have
   */
  public static <K, V> MapFactoryBuilder<K, V> builder(int size) {
    return new MapFactoryBuilder<>(size);
  }

  /**
   * Returns a map of new instances from each of the map of factories passed to {@link
   * #builder(int)}.
   */
  @Override
  public Map<K, V> get() {
    // Every call asks each provider again and builds a new map in the builder's insertion order.
    // Values are not null-checked.
    Map<K, V> result = SizedCollections.newLinkedHashMap(providers().size());
    for (Map.Entry<K, Provider<V>> entry : providers().entrySet()) {
      result.put(entry.getKey(), entry.getValue().get());
    }
    return Collections.unmodifiableMap(result);
  }

  /** A builder for {@link MapFactory}. */
  public static final class MapFactoryBuilder<K, V> extends MapBuilderBase<K, V, V> {
    private MapFactoryBuilder(int size) {
      super(size);
    }

    /**
     * Adds the key and factory to the map.
     *
     * <p>For consistency with {@link Map}, the value is overridden if the key is already present.
     */
    public MapFactoryBuilder<K, V> putEntry(K key, Provider<V> factoryOfValue) {
      // A null key or provider throws NullPointerException.
      super.put(key, factoryOfValue);
      return this;
    }

    /** Returns a {@link MapFactory} from the entries supplied to the builder. */
    public MapFactory<K, V> build() {
      // The builder's map is handed over uncopied, so entries put after build also appear in the
      // built factory.
      return new MapFactory<>(providerMap);
    }
  }
}
