package reg.jaldavex.sport.di;

import app.identification.RoxIdentifierProvider;

import com.appsflyer.AppsFlyerLib;

/**
 * Run by the application once the Rox client is ready: AppsFlyer's reports carry the Rox device
 * id as the customer user id, so both sides name the same device.
 */
public final class AppsFlyerStartupTask {
  private final RoxIdentifierProvider roxIdentifierProvider;

  public AppsFlyerStartupTask(RoxIdentifierProvider roxIdentifierProvider) {
    this.roxIdentifierProvider = roxIdentifierProvider;
  }

  public void execute() {
    AppsFlyerLib.getInstance().setCustomerUserId(roxIdentifierProvider.getRoxIdentifier());
  }
}
