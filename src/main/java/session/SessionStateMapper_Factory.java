/*
 * Builds a SessionStateMapper on demand: each get asks the SessionManager provider for an instance
 * and passes it to the constructor.
 */
package session;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds SessionStateMapper on each get(); wrap it in DoubleCheck for one instance. */
public final class SessionStateMapper_Factory implements Factory<session.SessionStateMapper> {
  private final Provider<app.session2.SessionManager> sessionManagerProvider;

  public SessionStateMapper_Factory(Provider<app.session2.SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public session.SessionStateMapper get() {
    return new session.SessionStateMapper(sessionManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; callers may use either one.
   */
  public static SessionStateMapper_Factory create(Provider<app.session2.SessionManager> sessionManagerProvider) {
    return new SessionStateMapper_Factory(sessionManagerProvider);
  }
}
