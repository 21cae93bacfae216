/*
 * Produces MyAccountViewModel_Factory objects and adds a second layer of deferral on top of that
 * view model factory. create() wraps the nineteen providers in this class. get() then passes those
 * same provider objects, not their values, through newInstance() into a new
 * MyAccountViewModel_Factory. No provider's get() is called anywhere in this class, so no
 * dependency is resolved until the returned factory's provide() runs. newInstance() can also be
 * called on its own to build a view model factory without an instance of this class.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.bonus.BonusRepository;
import app.di.internal.Factory;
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

public final class MyAccountViewModel_Factory_Factory implements Factory<MyAccountViewModel_Factory> {
    /**
     * These fields mirror MyAccountViewModel_Factory's fields name for name and type for type.
     * Adding or removing a dependency there needs the same change here, in the constructor, and in
     * both static methods, or the newInstance call stops compiling.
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
    private final Provider<Observable<Integer>> badgeCount;

    /**
     * Only assigns the providers. create() does the same through a static call, so the two ways of
     * building this class are equivalent.
     */
    public MyAccountViewModel_Factory_Factory(Provider<Context> context, Provider<UserSessionManager> user, Provider<BalanceManager> authProvider, Provider<BalanceSummary> analytics, Provider<LoginManager> config, Provider<DocumentManager> documentsManager, Provider<ScoreboardState> featureToggles, Provider<DocumentUploadOptions> balanceProvider, Provider<BonusRepository> walletProvider, Provider<UserStatusRepository> navigatorProvider, Provider<NotificationManager2> resourceProvider, Provider<WithdrawalUrlProvider> paymentProvider, Provider<AppMessageHandler> messageProvider, Provider<BettingSlipTracker> dispatcher, Provider<MissionManager> missionManager, Provider<FeatureFlipRegistry> sportsProvider, Provider<AppRegulation> tracker, Provider<AccountStatusManager> eventBus, Provider<Observable<Integer>> badgeCount) {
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

    /**
     * Returns a new outer factory on every call. Two calls with the same providers give two
     * distinct objects that share those providers.
     */
    public static MyAccountViewModel_Factory_Factory create(Provider<Context> context, Provider<UserSessionManager> user, Provider<BalanceManager> authProvider, Provider<BalanceSummary> analytics, Provider<LoginManager> config, Provider<DocumentManager> documentsManager, Provider<ScoreboardState> featureToggles, Provider<DocumentUploadOptions> balanceProvider, Provider<BonusRepository> walletProvider, Provider<UserStatusRepository> navigatorProvider, Provider<NotificationManager2> resourceProvider, Provider<WithdrawalUrlProvider> paymentProvider, Provider<AppMessageHandler> messageProvider, Provider<BettingSlipTracker> dispatcher, Provider<MissionManager> missionManager, Provider<FeatureFlipRegistry> sportsProvider, Provider<AppRegulation> tracker, Provider<AccountStatusManager> eventBus, Provider<Observable<Integer>> badgeCount) {
        return new MyAccountViewModel_Factory_Factory(context, user, authProvider, analytics, config, documentsManager, featureToggles, balanceProvider, walletProvider, navigatorProvider, resourceProvider, paymentProvider, messageProvider, dispatcher, missionManager, sportsProvider, tracker, eventBus, badgeCount);
    }

    /**
     * Builds the inner factory directly from the providers, without calling get() on any of them.
     * The argument order must stay aligned with MyAccountViewModel_Factory's constructor, which
     * takes the same nineteen provider types in the same order.
     */
    public static MyAccountViewModel_Factory newInstance(Provider<Context> context, Provider<UserSessionManager> user, Provider<BalanceManager> authProvider, Provider<BalanceSummary> analytics, Provider<LoginManager> config, Provider<DocumentManager> documentsManager, Provider<ScoreboardState> featureToggles, Provider<DocumentUploadOptions> balanceProvider, Provider<BonusRepository> walletProvider, Provider<UserStatusRepository> navigatorProvider, Provider<NotificationManager2> resourceProvider, Provider<WithdrawalUrlProvider> paymentProvider, Provider<AppMessageHandler> messageProvider, Provider<BettingSlipTracker> dispatcher, Provider<MissionManager> missionManager, Provider<FeatureFlipRegistry> sportsProvider, Provider<AppRegulation> tracker, Provider<AccountStatusManager> eventBus, Provider<Observable<Integer>> badgeCount) {
        return new MyAccountViewModel_Factory(context, user, authProvider, analytics, config, documentsManager, featureToggles, balanceProvider, walletProvider, navigatorProvider, resourceProvider, paymentProvider, messageProvider, dispatcher, missionManager, sportsProvider, tracker, eventBus, badgeCount);
    }

    /**
     * Each get() creates a fresh MyAccountViewModel_Factory instead of caching one. Every such
     * factory holds the same provider references, so view models built by any of them draw on the
     * same sources. For example, two get() calls yield two factory objects whose context fields
     * both refer to the one Provider<Context> stored here.
     */
    @Override
    public MyAccountViewModel_Factory get() {
        return newInstance(context, user, authProvider, analytics, config, documentsManager, featureToggles, balanceProvider, walletProvider, navigatorProvider, resourceProvider, paymentProvider, messageProvider, dispatcher, missionManager, sportsProvider, tracker, eventBus, badgeCount);
    }
}
