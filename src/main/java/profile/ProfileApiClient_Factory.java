/*
 * Builds a new ProfileApiClient on every get() from the two Retrofit providers; create is a plain
 * shortcut to the constructor.
 */
package profile;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds ProfileApiClient on each get(); wrap it in DoubleCheck for one instance. */
public final class ProfileApiClient_Factory implements Factory<profile.ProfileApiClient> {
  private final Provider<retrofit2.Retrofit> accountRetrofitProvider;

  private final Provider<retrofit2.Retrofit> sportRetrofitProvider;

  public ProfileApiClient_Factory(Provider<retrofit2.Retrofit> accountRetrofitProvider, Provider<retrofit2.Retrofit> sportRetrofitProvider) {
    this.accountRetrofitProvider = accountRetrofitProvider;
    this.sportRetrofitProvider = sportRetrofitProvider;
  }

  @Override
  public profile.ProfileApiClient get() {
    // Both arguments share the type Retrofit, so the compiler cannot catch a swap: the account
    // provider must come first and the sport provider second.
    return new profile.ProfileApiClient(accountRetrofitProvider.get(), sportRetrofitProvider.get());
  }

  public static ProfileApiClient_Factory create(Provider<retrofit2.Retrofit> accountRetrofitProvider, Provider<retrofit2.Retrofit> sportRetrofitProvider) {
    return new ProfileApiClient_Factory(accountRetrofitProvider, sportRetrofitProvider);
  }
}
