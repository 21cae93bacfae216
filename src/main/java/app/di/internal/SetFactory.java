package app.di.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for constructing {@link Set} values. The
 * {@link SetFactoryBuilder} static factory pre-allocates the size of the {@link List} instances
 * used to construct the eventual {@link Set}.
 */
public final class SetFactory<T> implements Factory<Set<T>> {

  static {
    InstanceFactory.of(Collections.emptySet());
  }

  private final List<Provider<T>> individualProviders;
  private final List<Provider<Collection<T>>> collectionProviders;

  private SetFactory(
      List<Provider<T>> individualProviders, List<Provider<Collection<T>>> collectionProviders) {
    this.individualProviders = individualProviders;
    this.collectionProviders = collectionProviders;
  }

  /**
   * An object for building parameterized {@link SetFactory} instances.
   *
   * @param individualCount the number of individual providers being added.
   * @param collectionCount the number of providers for a {@link java.util.Collection}.
   */
  public static <T> SetFactoryBuilder<T> builder(int individualCount, int collectionCount) {
    return new SetFactoryBuilder<T>(individualCount, collectionCount);
  }

  /** Implementation of {@link Provider#get()} for constructing a {@link Set} of the given type. */
  @Override
  public Set<T> get() {
    // size is an upper bound. For example, 2 individual providers plus collections of 3 and 0
    // elements give 5, even if duplicates leave fewer.
    int size = individualProviders.size();
    // Collections are fetched before the set is made, so their sizes can feed the size passed to
    // newHashSet. Each is fetched once per get call.
    List<Collection<T>> providedCollections = new ArrayList<>(collectionProviders.size());

    /* This may over allocate if any of the collection providers return empty collections. */
    for (int i = 0, c = collectionProviders.size(); i < c; i++) {
      Collection<T> providedCollection = collectionProviders.get(i).get();
      size += providedCollection.size();
      providedCollections.add(providedCollection);
    }

    Set<T> result = SizedCollections.newHashSet(size);
    for (int i = 0, c = individualProviders.size(); i < c; i++) {
      // A null from an individual provider, or a null element in a collection, throws
      // NullPointerException and no set is returned.
      result.add(Preconditions.checkNotNull(individualProviders.get(i).get()));
    }
    for (int i = 0, c = providedCollections.size(); i < c; i++) {
      for (T element : providedCollections.get(i)) {
        result.add(Preconditions.checkNotNull(element));
      }
    }
    // Every get call invokes all providers again and returns a new read-only set.
    return Collections.unmodifiableSet(result);
  }

  /** A {@code SetFactory} builder that collects individual and collection providers. */
  public static final class SetFactoryBuilder<T> {
    private final List<Provider<T>> individualProviders;
    private final List<Provider<Collection<T>>> collectionProviders;

    private SetFactoryBuilder(int individualCount, int collectionCount) {
      this.individualProviders = SizedCollections.newPresizedList(individualCount);
      this.collectionProviders = SizedCollections.newPresizedList(collectionCount);
    }

    public SetFactoryBuilder<T> addProvider(Provider<? extends T> individualProvider) {
      individualProviders.add((Provider<T>) individualProvider);
      return this;
    }

    public SetFactoryBuilder<T> addCollectionProvider(
        Provider<? extends Collection<? extends T>> collectionProvider) {
      collectionProviders.add((Provider<Collection<T>>) collectionProvider);
      return this;
    }

    public SetFactory<T> build() {
      return new SetFactory<T>(individualProviders, collectionProviders);
    }
  }
}
