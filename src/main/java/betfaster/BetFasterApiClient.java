/*
 * Keeps the Retrofit handed in at construction, and nothing reads it.
 */
package betfaster;

public class BetFasterApiClient {
  private final retrofit2.Retrofit sportRetrofit;

  public BetFasterApiClient(retrofit2.Retrofit sportRetrofit) {
    this.sportRetrofit = sportRetrofit;
  }
}
