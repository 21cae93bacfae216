/*
 * Supplies AccountManager objects to the dependency graph from a single provider of
 * AccountRepository. The constructor and the static create only store that provider, and get()
 * asks it for a repository at the moment of each call. Whether managers share one repository
 * therefore depends on what the provider returns.
 */
package account;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AccountManager on each get(); wrap it in DoubleCheck for one instance. */
public final class AccountManager_Factory implements Factory<account.AccountManager> {
  private final Provider<accounts.AccountRepository> accountRepositoryProvider;

  public AccountManager_Factory(Provider<accounts.AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public account.AccountManager get() {
    return new account.AccountManager(accountRepositoryProvider.get());
  }

  public static AccountManager_Factory create(Provider<accounts.AccountRepository> accountRepositoryProvider) {
    return new AccountManager_Factory(accountRepositoryProvider);
  }
}
