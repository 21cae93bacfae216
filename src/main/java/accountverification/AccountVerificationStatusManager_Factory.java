/*
 * Creates AccountVerificationStatusManager instances for the dependency graph. It keeps four typed
 * providers, for the context, AccountStatusManager, DocumentsStatusManager and FeatureFlags, and
 * resolves none of them until get(). The static create and the constructor are interchangeable and
 * only assign fields, so building the factory touches none of the dependencies.
 */
package accountverification;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AccountVerificationStatusManager on each get(); wrap it in DoubleCheck for one instance. */
public final class AccountVerificationStatusManager_Factory implements Factory<accountverification.AccountVerificationStatusManager> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<accountstatus.AccountStatusManager> accountStatusManagerProvider;

  private final Provider<documentstatus.DocumentsStatusManager> documentsStatusManagerProvider;

  private final Provider<flags.FeatureFlags> featureFlagsProvider;

  public AccountVerificationStatusManager_Factory(Provider<android.content.Context> contextProvider, Provider<accountstatus.AccountStatusManager> accountStatusManagerProvider, Provider<documentstatus.DocumentsStatusManager> documentsStatusManagerProvider, Provider<flags.FeatureFlags> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.accountStatusManagerProvider = accountStatusManagerProvider;
    this.documentsStatusManagerProvider = documentsStatusManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public accountverification.AccountVerificationStatusManager get() {
    // All four providers are queried on every call, in parameter order; whether managers share an
    // AccountStatusManager depends on what that provider returns.
    return new accountverification.AccountVerificationStatusManager(contextProvider.get(), accountStatusManagerProvider.get(), documentsStatusManagerProvider.get(), featureFlagsProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static AccountVerificationStatusManager_Factory create(Provider<android.content.Context> contextProvider, Provider<accountstatus.AccountStatusManager> accountStatusManagerProvider, Provider<documentstatus.DocumentsStatusManager> documentsStatusManagerProvider, Provider<flags.FeatureFlags> featureFlagsProvider) {
    return new AccountVerificationStatusManager_Factory(contextProvider, accountStatusManagerProvider, documentsStatusManagerProvider, featureFlagsProvider);
  }
}
