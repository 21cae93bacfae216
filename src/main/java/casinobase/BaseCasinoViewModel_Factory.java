package casinobase;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BaseCasinoViewModel on each get(); wrap it in DoubleCheck for one instance. */
public final class BaseCasinoViewModel_Factory implements Factory<casinobase.BaseCasinoViewModel> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<app.casino.CasinoGameRepository> casinoManagerProvider;

  private final Provider<appstatus.ConnectivityStatus> connectivityStatusProvider;

  private final Provider<io.reactivex.Observable<Boolean>> loggedInObservableFactory;

  public BaseCasinoViewModel_Factory(Provider<android.content.Context> contextProvider, Provider<app.casino.CasinoGameRepository> casinoManagerProvider, Provider<appstatus.ConnectivityStatus> connectivityStatusProvider, Provider<io.reactivex.Observable<Boolean>> loggedInObservableFactory) {
    this.contextProvider = contextProvider;
    this.casinoManagerProvider = casinoManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
    this.loggedInObservableFactory = loggedInObservableFactory;
  }

  @Override
  public casinobase.BaseCasinoViewModel get() {
    return new casinobase.BaseCasinoViewModel(contextProvider.get(), casinoManagerProvider.get(), connectivityStatusProvider.get(), loggedInObservableFactory.get());
  }

  public static BaseCasinoViewModel_Factory create(Provider<android.content.Context> contextProvider, Provider<app.casino.CasinoGameRepository> casinoManagerProvider, Provider<appstatus.ConnectivityStatus> connectivityStatusProvider, Provider<io.reactivex.Observable<Boolean>> loggedInObservableFactory) {
    return new BaseCasinoViewModel_Factory(contextProvider, casinoManagerProvider, connectivityStatusProvider, loggedInObservableFactory);
  }
}
