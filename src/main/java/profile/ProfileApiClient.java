/*
 * Keeps the account and sport Retrofit instances it is given in final fields, each set once.
 */
package profile;

public class ProfileApiClient {
  private final retrofit2.Retrofit accountRetrofit;

  private final retrofit2.Retrofit sportRetrofit;

  public ProfileApiClient(retrofit2.Retrofit accountRetrofit, retrofit2.Retrofit sportRetrofit) {
    this.accountRetrofit = accountRetrofit;
    this.sportRetrofit = sportRetrofit;
  }
}
