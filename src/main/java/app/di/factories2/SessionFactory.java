/*
 * Produces CountryCodeHolder objects through the Factory contract; create builds the factory
 * around a string provider, and each get() call asks that provider again and wraps the result via
 * newInstance.
 */
package app.di.factories2;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<CountryCodeHolder> {
  private final Provider<String> stringProvider;

  public SessionFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static SessionFactory create(Provider<String> stringProvider) {
    return new SessionFactory(stringProvider);
  }

  public static CountryCodeHolder newInstance(String string) {
    return new CountryCodeHolder(string);
  }

  @Override
  public CountryCodeHolder get() {
    return newInstance(stringProvider.get());
  }
}
