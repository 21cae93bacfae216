/*
 * Holds what its verification checks rely on: an Android context, AccountStatusManager,
 * DocumentsStatusManager and FeatureFlags. AccountStatusManager queries the status endpoint per
 * call. The constructor stores these and does nothing else.
 */
package accountverification;

public class AccountVerificationStatusManager {
  private final android.content.Context context;

  private final accountstatus.AccountStatusManager accountStatusManager;

  private final documentstatus.DocumentsStatusManager documentsStatusManager;

  private final flags.FeatureFlags featureFlags;

  public AccountVerificationStatusManager(android.content.Context context, accountstatus.AccountStatusManager accountStatusManager, documentstatus.DocumentsStatusManager documentsStatusManager, flags.FeatureFlags featureFlags) {
    this.context = context;
    this.accountStatusManager = accountStatusManager;
    this.documentsStatusManager = documentsStatusManager;
    this.featureFlags = featureFlags;
  }
}
