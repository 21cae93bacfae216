/*
 * Holds an API client, a user session manager and two values typed only as Object, the bet
 * placement config and odds preferences, each set once by the constructor.
 */
package quickbet;

public class QuickBetRepository {
  private final quickbet.QuickBetApiClient quickBetApiClient;

  private final Object betPlacementConfig;

  private final com.jaldavex.user.UserSessionManager userManager;

  private final Object oddsPreferences;

  public QuickBetRepository(quickbet.QuickBetApiClient quickBetApiClient, Object betPlacementConfig, com.jaldavex.user.UserSessionManager userManager, Object oddsPreferences) {
    this.quickBetApiClient = quickBetApiClient;
    this.betPlacementConfig = betPlacementConfig;
    this.userManager = userManager;
    this.oddsPreferences = oddsPreferences;
  }
}
