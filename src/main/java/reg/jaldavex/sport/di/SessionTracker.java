package reg.jaldavex.sport.di;

import app.onboarding2.SessionWatcher;

import javax.inject.Provider;

/**
 * What the application starts once its start-up is done: the session watcher, whose construction
 * starts the login and onboarding state machines and logs out a user the back end no longer
 * authorizes.
 */
public final class SessionTracker {
  private final Provider<SessionWatcher> sessionWatcherProvider;

  public SessionTracker(Provider<SessionWatcher> sessionWatcherProvider) {
    this.sessionWatcherProvider = sessionWatcherProvider;
  }

  public void start() {
    sessionWatcherProvider.get();
  }
}
