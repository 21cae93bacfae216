package com.jaldavex.payment;

import app.di.internal.d_2;

import app.meldalio.MeldaLioRegistry;
import app.logging2.Logger;

import config.AppRegulation;

import o30.a_2;

/**
 * Supplies AutomaticWithdrawalManager, even though the class name suggests a payment service.
 */
public final class PaymentServiceFactory implements d_2<AutomaticWithdrawalManager> {
    private final a_2<PaymentApiClient> paymentApiClient;
    private final a_2<Logger> logger;
    private final a_2<AppRegulation> appRegulation;
    private final a_2<MeldaLioRegistry> meldaLioRegistry;

    /**
     * Providers are stored only. They are resolved later, in get(), and not here.
     */
    public PaymentServiceFactory(a_2<PaymentApiClient> provider, a_2<Logger> provider2, a_2<AppRegulation> provider3, a_2<MeldaLioRegistry> provider4) {
        this.paymentApiClient = provider;
        this.logger = provider2;
        this.appRegulation = provider3;
        this.meldaLioRegistry = provider4;
    }

    public static PaymentServiceFactory create(a_2<PaymentApiClient> provider, a_2<Logger> provider2, a_2<AppRegulation> provider3, a_2<MeldaLioRegistry> provider4) {
        return new PaymentServiceFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Arguments are passed positionally to the AutomaticWithdrawalManager constructor, so the
     * order must match it.
     */
    public static AutomaticWithdrawalManager newInstance(PaymentApiClient paymentApiClient2, Logger logger2, AppRegulation appRegulation2, MeldaLioRegistry meldaLioRegistry2) {
        return new AutomaticWithdrawalManager(paymentApiClient2, logger2, appRegulation2, meldaLioRegistry2);
    }

    @Override
    public AutomaticWithdrawalManager get() {
        return newInstance(paymentApiClient.get(), logger.get(), appRegulation.get(), meldaLioRegistry.get());
    }
}
