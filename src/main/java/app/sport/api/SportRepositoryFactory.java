/*
 * Dependency-injection factory that builds a SearchResultMapper around a CardEventMapper taken
 * from its provider. SportApiFactory uses that mapper as one of its inputs.
 */
package app.sport.api;

import app.di.internal.Factory;

import app.quatador.CardEventMapper;

import javax.inject.Provider;
public final class SportRepositoryFactory implements Factory<SearchResultMapper> {
   private final Provider<CardEventMapper> sportRepositoryProvider;

   public SportRepositoryFactory(Provider<CardEventMapper> sportRepositoryProvider) {
      this.sportRepositoryProvider = sportRepositoryProvider;
   }

   public static SportRepositoryFactory create(Provider<CardEventMapper> sportRepositoryProvider) {
      return new SportRepositoryFactory(sportRepositoryProvider);
   }

   /**
    * Builds the mapper directly when the caller already holds a CardEventMapper.
    */
   public static SearchResultMapper newInstance(CardEventMapper sportRepository) {
      return new SearchResultMapper(sportRepository);
   }

   @Override
   public SearchResultMapper get() {
      // Each call resolves the provider again and returns a new mapper.
      return newInstance(this.sportRepositoryProvider.get());
   }
}
