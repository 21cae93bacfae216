/*
 * Creates PublicWebPageViewModel instances from ten injected providers and a SavedStateHandle
 * supplied by the caller. The providers are stored untouched and resolved with get() only when
 * create() runs, once per view model.
 */
package com.jaldavex.androidsportmodule.features.publicwebpage;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics4.AnalyticsTracker;
import app.di.factories2.SiteCodeHolder;
import app.di.factories2.LanguageCodeHolder;
import app.factory.SportUrlBuilder;
import app.login.LoginManager;
import app.provider.DialogChromeClient;
import app.ui2.ResourceProvider;

import app.injection.factory.ViewModelAssistedFactory;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

import configuration.AppConfiguration;

public final class PublicWebPageViewModel_Factory implements ViewModelAssistedFactory<PublicWebPageViewModel> {
    private final Provider<Context> context;
    private final Provider<UserSessionManager> user;
    private final Provider<LoginManager> config;
    private final Provider<AppConfiguration> analytics;
    private final Provider<DialogChromeClient> session;
    private final Provider<ResourceProvider> webLinks;
    private final Provider<AnalyticsTracker> resources;
    private final Provider<SiteCodeHolder> viewSettings;
    private final Provider<LanguageCodeHolder> viewCounter;
    private final Provider<SportUrlBuilder> urlBuilder;

    public PublicWebPageViewModel_Factory(Provider<Context> context, Provider<UserSessionManager> user, Provider<LoginManager> config, Provider<AppConfiguration> analytics, Provider<DialogChromeClient> session, Provider<ResourceProvider> webLinks, Provider<AnalyticsTracker> resources, Provider<SiteCodeHolder> viewSettings, Provider<LanguageCodeHolder> viewCounter, Provider<SportUrlBuilder> urlBuilder) {
        this.context = context;
        this.user = user;
        this.config = config;
        this.analytics = analytics;
        this.session = session;
        this.webLinks = webLinks;
        this.resources = resources;
        this.viewSettings = viewSettings;
        this.viewCounter = viewCounter;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public PublicWebPageViewModel create(SavedStateHandle savedStateHandle) {
        return new PublicWebPageViewModel(context.get(), user.get(), config.get(), analytics.get(), session.get(), webLinks.get(), resources.get(), viewSettings.get(), viewCounter.get(), urlBuilder.get(), savedStateHandle);
    }
}
