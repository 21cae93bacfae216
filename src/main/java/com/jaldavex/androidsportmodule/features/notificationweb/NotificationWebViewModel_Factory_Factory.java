/*
 * Produces NotificationWebViewModel_Factory objects while deferring all dependency resolution.
 * create() wraps the ten providers in this class, and get() forwards the provider objects
 * themselves through newInstance(), so no provider's get() runs here. The SavedStateHandle plays
 * no part at this level. It only enters when the returned factory's create(SavedStateHandle) is
 * called.
 */
package com.jaldavex.androidsportmodule.features.notificationweb;

import android.content.Context;

import app.analytics4.AnalyticsTracker;
import app.di.factories2.SiteCodeHolder;
import app.di.factories2.LanguageCodeHolder;
import app.di.internal.Factory;
import app.factory.SportUrlBuilder;
import app.login.LoginManager;
import app.provider.DialogChromeClient;
import app.ui2.ResourceProvider;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

import configuration.AppConfiguration;

public final class NotificationWebViewModel_Factory_Factory implements Factory<NotificationWebViewModel_Factory> {
    /**
     * These fields mirror NotificationWebViewModel_Factory's provider fields one for one. Adding
     * or removing a dependency there needs the same change here and in both static methods.
     */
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

    public NotificationWebViewModel_Factory_Factory(Provider<Context> context, Provider<UserSessionManager> user, Provider<LoginManager> config, Provider<AppConfiguration> analytics, Provider<DialogChromeClient> session, Provider<ResourceProvider> webLinks, Provider<AnalyticsTracker> resources, Provider<SiteCodeHolder> viewSettings, Provider<LanguageCodeHolder> viewCounter, Provider<SportUrlBuilder> urlBuilder) {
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

    /**
     * Returns a new outer factory for each call, holding the given providers unchanged.
     */
    public static NotificationWebViewModel_Factory_Factory create(Provider<Context> context, Provider<UserSessionManager> user, Provider<LoginManager> config, Provider<AppConfiguration> analytics, Provider<DialogChromeClient> session, Provider<ResourceProvider> webLinks, Provider<AnalyticsTracker> resources, Provider<SiteCodeHolder> viewSettings, Provider<LanguageCodeHolder> viewCounter, Provider<SportUrlBuilder> urlBuilder) {
        return new NotificationWebViewModel_Factory_Factory(context, user, config, analytics, session, webLinks, resources, viewSettings, viewCounter, urlBuilder);
    }

    /**
     * The argument order must follow NotificationWebViewModel_Factory's constructor, which takes
     * the same ten provider types in this order. The providers pass through without being
     * resolved.
     */
    public static NotificationWebViewModel_Factory newInstance(Provider<Context> context, Provider<UserSessionManager> user, Provider<LoginManager> config, Provider<AppConfiguration> analytics, Provider<DialogChromeClient> session, Provider<ResourceProvider> webLinks, Provider<AnalyticsTracker> resources, Provider<SiteCodeHolder> viewSettings, Provider<LanguageCodeHolder> viewCounter, Provider<SportUrlBuilder> urlBuilder) {
        return new NotificationWebViewModel_Factory(context, user, config, analytics, session, webLinks, resources, viewSettings, viewCounter, urlBuilder);
    }

    /**
     * Returns a new inner factory on each call. All of them share this object's provider
     * references, and none caches a resolved value.
     */
    @Override
    public NotificationWebViewModel_Factory get() {
        return newInstance(context, user, config, analytics, session, webLinks, resources, viewSettings, viewCounter, urlBuilder);
    }
}
