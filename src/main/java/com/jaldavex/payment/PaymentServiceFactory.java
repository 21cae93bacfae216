/*
 * Produces AutomaticWithdrawalManager instances from four providers: the API client, a logger, the
 * app regulation and the feature-flip registry. get resolves each provider in that order and
 * passes the results to newInstance, which calls the manager constructor, so each get yields a new
 * manager. create offers the same result as calling the constructor.
 */
package com.jaldavex.payment;

import app.di.internal.Factory;

import app.meldalio.FeatureFlipRegistry;
import app.logging2.Logger;

import config.AppRegulation;

import javax.inject.Provider;

public final class PaymentServiceFactory implements Factory<AutomaticWithdrawalManager> {
    private final Provider<PaymentApiClient> paymentApiClient;
    private final Provider<Logger> logger;
    private final Provider<AppRegulation> appRegulation;
    private final Provider<FeatureFlipRegistry> featureFlipRegistry;

    public PaymentServiceFactory(Provider<PaymentApiClient> provider, Provider<Logger> provider2, Provider<AppRegulation> provider3, Provider<FeatureFlipRegistry> provider4) {
        this.paymentApiClient = provider;
        this.logger = provider2;
        this.appRegulation = provider3;
        this.featureFlipRegistry = provider4;
    }

    public static PaymentServiceFactory create(Provider<PaymentApiClient> provider, Provider<Logger> provider2, Provider<AppRegulation> provider3, Provider<FeatureFlipRegistry> provider4) {
        return new PaymentServiceFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Static entry point for callers that already hold all four dependencies. The parameter order
     * must match the AutomaticWithdrawalManager constructor: client, logger, regulation, registry.
     */
    public static AutomaticWithdrawalManager newInstance(PaymentApiClient paymentApiClient2, Logger logger2, AppRegulation appRegulation2, FeatureFlipRegistry featureFlipRegistry2) {
        return new AutomaticWithdrawalManager(paymentApiClient2, logger2, appRegulation2, featureFlipRegistry2);
    }

    @Override
    public AutomaticWithdrawalManager get() {
        return newInstance(paymentApiClient.get(), logger.get(), appRegulation.get(), featureFlipRegistry.get());
    }
}
