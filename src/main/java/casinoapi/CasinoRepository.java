package casinoapi;

public class CasinoRepository {
  private final retrofit2.Retrofit casinoRetrofit;

  private final retrofit2.Retrofit apiRetrofit;

  private final com.jaldavex.user.UserSessionManager userManager;

  public CasinoRepository(retrofit2.Retrofit casinoRetrofit, retrofit2.Retrofit apiRetrofit, com.jaldavex.user.UserSessionManager userManager) {
    this.casinoRetrofit = casinoRetrofit;
    this.apiRetrofit = apiRetrofit;
    this.userManager = userManager;
  }
}
