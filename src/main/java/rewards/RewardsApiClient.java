/*
 * Stores a Retrofit instance, a user session manager and Rx schedulers in final fields, each set
 * once by the constructor and never reassigned.
 */
package rewards;

public class RewardsApiClient {
  private final retrofit2.Retrofit authRetrofit;

  private final com.jaldavex.user.UserSessionManager userManager;

  private final common.RxSchedulers rxSchedulers;

  public RewardsApiClient(retrofit2.Retrofit authRetrofit, com.jaldavex.user.UserSessionManager userManager, common.RxSchedulers rxSchedulers) {
    this.authRetrofit = authRetrofit;
    this.userManager = userManager;
    this.rxSchedulers = rxSchedulers;
  }
}
