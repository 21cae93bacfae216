package casinobase;

public class BaseCasinoViewModel {
  private final android.content.Context context;

  private final casinoapi.CasinoManager casinoManager;

  private final appstatus.ConnectivityStatus connectivityStatus;

  private final Object loggedInObservableFactory;

  public BaseCasinoViewModel(android.content.Context context, casinoapi.CasinoManager casinoManager, appstatus.ConnectivityStatus connectivityStatus, Object loggedInObservableFactory) {
    this.context = context;
    this.casinoManager = casinoManager;
    this.connectivityStatus = connectivityStatus;
    this.loggedInObservableFactory = loggedInObservableFactory;
  }
}
