/*
 * Factory for RecruitPreferences. Each get() reads the SharedPrefsStore provider and wraps the
 * result in a new RecruitPreferences, so repeated calls give distinct objects.
 */
package reg.jaldavex.sport.features.recruit;

import app.di.internal.Factory;
import com.jaldavex.sdk.storage.SharedPrefsStore;
import javax.inject.Provider;

public final class RecruitRepository_Factory implements Factory<RecruitPreferences> {
  private final Provider<SharedPrefsStore> sharedPrefsStore;

  public RecruitRepository_Factory(Provider<SharedPrefsStore> sharedPrefsStore) {
    this.sharedPrefsStore = sharedPrefsStore;
  }

  public static RecruitRepository_Factory create(Provider<SharedPrefsStore> sharedPrefsStore) {
    return new RecruitRepository_Factory(sharedPrefsStore);
  }

  /**
   * Lets callers that already hold a SharedPrefsStore build the preferences object without going
   * through a Provider.
   */
  public static RecruitPreferences provideInstance(SharedPrefsStore sharedPrefsStore) {
    return new RecruitPreferences(sharedPrefsStore);
  }

  @Override
  public RecruitPreferences get() {
    return provideInstance(this.sharedPrefsStore.get());
  }
}
