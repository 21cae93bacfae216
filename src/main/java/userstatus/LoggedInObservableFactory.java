/*
 * Supplies the session manager's logged-in stream as an Observable of Boolean.
 */
package userstatus;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds Observable of Boolean on each get(); wrap it in DoubleCheck for one instance. */
public final class LoggedInObservableFactory implements Factory<io.reactivex.Observable<Boolean>> {
  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  public LoggedInObservableFactory(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public io.reactivex.Observable<Boolean> get() {
    // Unlike the function from LoggedInCheckFactory, the manager is read here at get() time. Its
    // stream is handed over as is, so what it emits and when is up to observeLoggedIn.
    return userManagerProvider.get().observeLoggedIn();
  }

  public static LoggedInObservableFactory create(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider) {
    return new LoggedInObservableFactory(userManagerProvider);
  }
}
