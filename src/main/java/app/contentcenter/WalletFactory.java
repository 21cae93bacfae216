/*
 * Dependency-injection factory that produces an ArticleListRepository wrapped around a
 * ContentCenterRepository, taken from its single provider.
 */
package app.contentcenter;

import app.di.internal.Factory;

import javax.inject.Provider;

import app.contentcenter2.ContentCenterRepository;

public final class WalletFactory implements Factory<ArticleListRepository> {
   private final Provider<ContentCenterRepository> walletProvider;

   public WalletFactory(Provider<ContentCenterRepository> walletProvider) {
      this.walletProvider = walletProvider;
   }

   public static WalletFactory create(Provider<ContentCenterRepository> walletProvider) {
      return new WalletFactory(walletProvider);
   }

   /**
    * Builds the repository directly from a ContentCenterRepository the caller already holds.
    */
   public static ArticleListRepository newInstance(ContentCenterRepository wallet) {
      return new ArticleListRepository(wallet);
   }

   @Override
   public ArticleListRepository get() {
      // Nothing is cached here, so each call resolves the provider again and returns a new
      // repository.
      return newInstance(this.walletProvider.get());
   }
}
