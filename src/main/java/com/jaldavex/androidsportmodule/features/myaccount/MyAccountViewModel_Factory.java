/*
 * Builds MyAccountViewModel instances from nineteen javax.inject providers held in final fields.
 * The constructor only stores the providers and resolves nothing. Each call to provide() calls
 * get() on every provider and hands the results to the MyAccountViewModel constructor. Because
 * resolution happens inside provide(), a provider that fails or throws surfaces when a view model
 * is requested, not when this factory is built.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.bonus.BonusRepository;
import app.meldalio.FeatureFlipRegistry;
import app.login.LoginManager;
import app.sport.ScoreboardState;

import balance.BalanceSummary;
import balance2.BalanceManager;

import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider;
import com.jaldavex.documents.manager.DocumentManager;
import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.user.UserSessionManager;

import config.AppRegulation;

import documents.DocumentUploadOptions;

import accountstatus.AccountStatusManager;

import javax.inject.Provider;

import io.reactivex.Observable;

import notification.NotificationManager2;

import user.status.UserStatusRepository;

import app.injection.factory.ViewModelSupplier;

public final class MyAccountViewModel_Factory implements ViewModelSupplier<MyAccountViewModel> {
    /**
     * Match these providers by their type parameter, not by field name: authProvider, for example,
     * supplies a BalanceManager, and tracker supplies an AppRegulation.
     */
    private final Provider<Context> context;
    private final Provider<UserSessionManager> user;
    private final Provider<BalanceManager> authProvider;
    private final Provider<BalanceSummary> analytics;
    private final Provider<LoginManager> config;
    private final Provider<DocumentManager> documentsManager;
    private final Provider<ScoreboardState> featureToggles;
    private final Provider<DocumentUploadOptions> balanceProvider;
    private final Provider<BonusRepository> walletProvider;
    private final Provider<UserStatusRepository> navigatorProvider;
    private final Provider<NotificationManager2> resourceProvider;
    private final Provider<WithdrawalUrlProvider> paymentProvider;
    private final Provider<AppMessageHandler> messageProvider;
    private final Provider<BettingSlipTracker> dispatcher;
    private final Provider<MissionManager> missionManager;
    private final Provider<FeatureFlipRegistry> sportsProvider;
    private final Provider<AppRegulation> tracker;
    private final Provider<AccountStatusManager> eventBus;
    /**
     * Supplies the Observable itself, so the view model receives a stream of Integer values to
     * subscribe to, not a single current number.
     */
    private final Provider<Observable<Integer>> badgeCount;

    /**
     * Only assigns the nineteen providers, in the same order as the parameter list. No get() is
     * called here, so building the factory creates no dependencies.
     */
    public MyAccountViewModel_Factory(Provider<Context> context, Provider<UserSessionManager> user, Provider<BalanceManager> authProvider, Provider<BalanceSummary> analytics, Provider<LoginManager> config, Provider<DocumentManager> documentsManager, Provider<ScoreboardState> featureToggles, Provider<DocumentUploadOptions> balanceProvider, Provider<BonusRepository> walletProvider, Provider<UserStatusRepository> navigatorProvider, Provider<NotificationManager2> resourceProvider, Provider<WithdrawalUrlProvider> paymentProvider, Provider<AppMessageHandler> messageProvider, Provider<BettingSlipTracker> dispatcher, Provider<MissionManager> missionManager, Provider<FeatureFlipRegistry> sportsProvider, Provider<AppRegulation> tracker, Provider<AccountStatusManager> eventBus, Provider<Observable<Integer>> badgeCount) {
        this.context = context;
        this.user = user;
        this.authProvider = authProvider;
        this.analytics = analytics;
        this.config = config;
        this.documentsManager = documentsManager;
        this.featureToggles = featureToggles;
        this.balanceProvider = balanceProvider;
        this.walletProvider = walletProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourceProvider = resourceProvider;
        this.paymentProvider = paymentProvider;
        this.messageProvider = messageProvider;
        this.dispatcher = dispatcher;
        this.missionManager = missionManager;
        this.sportsProvider = sportsProvider;
        this.tracker = tracker;
        this.eventBus = eventBus;
        this.badgeCount = badgeCount;
    }

    @Override
    public MyAccountViewModel provide() {
        return new MyAccountViewModel(context.get(), user.get(), authProvider.get(), analytics.get(), config.get(), documentsManager.get(), featureToggles.get(), balanceProvider.get(), walletProvider.get(), navigatorProvider.get(), resourceProvider.get(), paymentProvider.get(), messageProvider.get(), dispatcher.get(), missionManager.get(), sportsProvider.get(), tracker.get(), eventBus.get(), badgeCount.get());
    }
}
