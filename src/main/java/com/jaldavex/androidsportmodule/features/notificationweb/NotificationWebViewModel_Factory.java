/*
 * Creates NotificationWebViewModel instances from ten injected providers plus a SavedStateHandle
 * that the caller supplies at creation time. The constructor only keeps the providers. create()
 * resolves each one with get() and places the handle between the LanguageCodeHolder value and the
 * SportUrlBuilder value.
 */
package com.jaldavex.androidsportmodule.features.notificationweb;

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

public final class NotificationWebViewModel_Factory implements ViewModelAssistedFactory<NotificationWebViewModel> {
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

    public NotificationWebViewModel_Factory(Provider<Context> context, Provider<UserSessionManager> user, Provider<LoginManager> config, Provider<AppConfiguration> analytics, Provider<DialogChromeClient> session, Provider<ResourceProvider> webLinks, Provider<AnalyticsTracker> resources, Provider<SiteCodeHolder> viewSettings, Provider<LanguageCodeHolder> viewCounter, Provider<SportUrlBuilder> urlBuilder) {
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
    public NotificationWebViewModel create(SavedStateHandle savedStateHandle) {
        return new NotificationWebViewModel(context.get(), user.get(), config.get(), analytics.get(), session.get(), webLinks.get(), resources.get(), viewSettings.get(), viewCounter.get(), savedStateHandle, urlBuilder.get());
    }
}
