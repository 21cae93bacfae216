/*
 * Keeps an Android context, tracking settings typed as Object, and the Rox SdkFacade client,
 * exactly as passed in.
 */
package addresstracking;

public class AddressTracker {
  private final android.content.Context context;

  private final Object trackingSettings;

  private final com.jaldavex.rox.SdkFacade roxClient;

  public AddressTracker(android.content.Context context, Object trackingSettings, com.jaldavex.rox.SdkFacade roxClient) {
    this.context = context;
    this.trackingSettings = trackingSettings;
    this.roxClient = roxClient;
  }
}
