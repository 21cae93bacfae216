/*
 * Keeps the bet API Retrofit it is given in a final field.
 */
package quickbet;

public class QuickBetApiClient {
  private final retrofit2.Retrofit betApiRetrofit;

  public QuickBetApiClient(retrofit2.Retrofit betApiRetrofit) {
    this.betApiRetrofit = betApiRetrofit;
  }
}
