package casinoapi;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds CasinoManager on each get(); wrap it in DoubleCheck for one instance. */
public final class CasinoManager_Factory implements Factory<casinoapi.CasinoManager> {
  private final Provider<casinoapi.CasinoRepository> casinoRepositoryProvider;

  private final Provider<kotlin.jvm.functions.Function0<Boolean>> loggedInCheckFactory;

  public CasinoManager_Factory(Provider<casinoapi.CasinoRepository> casinoRepositoryProvider, Provider<kotlin.jvm.functions.Function0<Boolean>> loggedInCheckFactory) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.loggedInCheckFactory = loggedInCheckFactory;
  }

  @Override
  public casinoapi.CasinoManager get() {
    return new casinoapi.CasinoManager(casinoRepositoryProvider.get(), loggedInCheckFactory.get());
  }

  public static CasinoManager_Factory create(Provider<casinoapi.CasinoRepository> casinoRepositoryProvider, Provider<kotlin.jvm.functions.Function0<Boolean>> loggedInCheckFactory) {
    return new CasinoManager_Factory(casinoRepositoryProvider, loggedInCheckFactory);
  }
}
