/*
 * Supplies a no-argument function that answers whether the user is logged in.
 */
package userstatus;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds Function0 of Boolean on each get(); wrap it in DoubleCheck for one instance. */
public final class LoggedInCheckFactory implements Factory<kotlin.jvm.functions.Function0<Boolean>> {
  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  public LoggedInCheckFactory(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<Boolean> get() {
    // The lambda reads the provider on every call, not once at get() time. Each call therefore
    // asks the session manager the provider gives then, and returns its isLoggedIn answer rather
    // than a captured value.
    return () -> userManagerProvider.get().isLoggedIn();
  }

  public static LoggedInCheckFactory create(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider) {
    return new LoggedInCheckFactory(userManagerProvider);
  }
}
