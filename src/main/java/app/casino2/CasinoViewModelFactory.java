/*
 * Builds BaseCasinoViewModel instances from four injected providers: context, casino game
 * repository, regulation lobby feature and an observable of connection status. create wraps the
 * providers in a factory. get reads each provider and hands the values to newInstance, which calls
 * the view model constructor directly.
 */
package app.casino2;

import android.content.Context;

import app.casino.CasinoGameRepository;

import com.jaldavex.casino.feature.BaseCasinoViewModel;

import regulation.LobbyFromRegulationFeature;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class CasinoViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<CasinoGameRepository> repositoryProvider;

  private final Provider<LobbyFromRegulationFeature> analyticProvider;

  private final Provider<Observable<Boolean>> connectionStatusProvider;

  public CasinoViewModelFactory(Provider<Context> contextProvider,
      Provider<CasinoGameRepository> repositoryProvider,
      Provider<LobbyFromRegulationFeature> analyticProvider,
      Provider<Observable<Boolean>> connectionStatusProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticProvider = analyticProvider;
    this.connectionStatusProvider = connectionStatusProvider;
  }

  /**
   * Each call reads all four providers again and constructs a new view model from their current
   * values.
   */
  public BaseCasinoViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), analyticProvider.get(), connectionStatusProvider.get());
  }

  public static CasinoViewModelFactory create(Provider<Context> contextProvider,
      Provider<CasinoGameRepository> repositoryProvider,
      Provider<LobbyFromRegulationFeature> analyticProvider,
      Provider<Observable<Boolean>> connectionStatusProvider) {
    return new CasinoViewModelFactory(contextProvider, repositoryProvider, analyticProvider, connectionStatusProvider);
  }

  /**
   * Builds a view model from ready values without going through providers; get uses it after
   * resolving each one.
   */
  public static BaseCasinoViewModel newInstance(Context context,
      CasinoGameRepository repository, LobbyFromRegulationFeature analytic,
      Observable<Boolean> connectionStatus) {
    return new BaseCasinoViewModel(context, repository, analytic, connectionStatus);
  }
}
