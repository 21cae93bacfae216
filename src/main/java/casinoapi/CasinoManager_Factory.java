/*
 * Supplies CasinoGameRepository instances for injection from two providers: one for the casino API
 * client and one for a no-argument function returning Boolean. Every get() asks both providers
 * again and passes the API client first and the function second to the repository constructor. The
 * static create() only forwards to the constructor, which stores the providers as given.
 */
package casinoapi;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds CasinoGameRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class CasinoManager_Factory implements Factory<app.casino.CasinoGameRepository> {
  private final Provider<app.casino.CasinoApiClient> casinoRepositoryProvider;

  private final Provider<kotlin.jvm.functions.Function0<Boolean>> loggedInCheckFactory;

  public CasinoManager_Factory(Provider<app.casino.CasinoApiClient> casinoRepositoryProvider, Provider<kotlin.jvm.functions.Function0<Boolean>> loggedInCheckFactory) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.loggedInCheckFactory = loggedInCheckFactory;
  }

  @Override
  public app.casino.CasinoGameRepository get() {
    return new app.casino.CasinoGameRepository(casinoRepositoryProvider.get(), loggedInCheckFactory.get());
  }

  public static CasinoManager_Factory create(Provider<app.casino.CasinoApiClient> casinoRepositoryProvider, Provider<kotlin.jvm.functions.Function0<Boolean>> loggedInCheckFactory) {
    return new CasinoManager_Factory(casinoRepositoryProvider, loggedInCheckFactory);
  }
}
