/*
 * provideClient builds a new RewardsApiClient on every call from the Retrofit, session manager and
 * schedulers it is given.
 */
package rewardsapi;

import com.jaldavex.user.UserSessionManager;
import common.RxSchedulers;
import retrofit2.Retrofit;
import rewards.RewardsApiClient;

public class RewardsApiModule {

  public RewardsApiClient provideClient(Retrofit authRetrofit, UserSessionManager userManager, RxSchedulers rxSchedulers) {
    return new RewardsApiClient(authRetrofit, userManager, rxSchedulers);
  }
}
