package casinobase;

public class BaseCasinoViewModel {
  private final android.content.Context context;

  private final app.casino.CasinoGameRepository casinoManager;

  private final appstatus.ConnectivityStatus connectivityStatus;

  private final io.reactivex.Observable<Boolean> loggedInObservableFactory;

  public BaseCasinoViewModel(android.content.Context context, app.casino.CasinoGameRepository casinoManager, appstatus.ConnectivityStatus connectivityStatus, io.reactivex.Observable<Boolean> loggedInObservableFactory) {
    this.context = context;
    this.casinoManager = casinoManager;
    this.connectivityStatus = connectivityStatus;
    this.loggedInObservableFactory = loggedInObservableFactory;
  }
}
