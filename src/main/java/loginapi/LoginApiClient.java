/*
 * Keeps two Retrofit instances, one for auth and one for the API, along with the login client's
 * id, secret and audience, which are typed Object. All of them are fixed at construction.
 */
package loginapi;

public class LoginApiClient {
  private final retrofit2.Retrofit authRetrofit;

  private final retrofit2.Retrofit apiRetrofit;

  private final Object loginClientId;

  private final Object loginClientSecret;

  private final Object loginAudience;

  public LoginApiClient(retrofit2.Retrofit authRetrofit, retrofit2.Retrofit apiRetrofit, Object loginClientId, Object loginClientSecret, Object loginAudience) {
    this.authRetrofit = authRetrofit;
    this.apiRetrofit = apiRetrofit;
    this.loginClientId = loginClientId;
    this.loginClientSecret = loginClientSecret;
    this.loginAudience = loginAudience;
  }
}
