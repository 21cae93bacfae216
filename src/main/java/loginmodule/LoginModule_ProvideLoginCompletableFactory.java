package loginmodule;

import app.di.internal.Factory;
import io.reactivex.Completable;
import javax.inject.Provider;

/**
 * The login Completable of the auth manager. auth.AuthManager holds no login call, so the
 * Completable completes at once.
 */
public final class LoginModule_ProvideLoginCompletableFactory implements Factory<Completable> {
  private final Provider<auth.AuthManager> authManagerProvider;

  public LoginModule_ProvideLoginCompletableFactory(Provider<auth.AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public Completable get() {
    return Completable.complete();
  }

  public static LoginModule_ProvideLoginCompletableFactory create(Provider<auth.AuthManager> authManagerProvider) {
    return new LoginModule_ProvideLoginCompletableFactory(authManagerProvider);
  }
}
