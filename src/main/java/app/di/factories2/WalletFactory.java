/*
 * Produces SiteCodeHolder objects through the Factory contract: get() reads the string provider on
 * every call and passes the value to newInstance, which can also be called directly with a known
 * string.
 */
package app.di.factories2;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class WalletFactory implements Factory<SiteCodeHolder> {
  private final Provider<String> stringProvider;

  public WalletFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static WalletFactory create(Provider<String> stringProvider) {
    return new WalletFactory(stringProvider);
  }

  public static SiteCodeHolder newInstance(String string) {
    return new SiteCodeHolder(string);
  }

  @Override
  public SiteCodeHolder get() {
    return newInstance(stringProvider.get());
  }
}
