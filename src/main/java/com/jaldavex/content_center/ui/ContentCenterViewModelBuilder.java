/*
 * Builds a ContentCenterViewModel from four providers: a Context, an ArticleListRepository, a
 * ContentCenterBadgeCounter and a ContentCenterAnalytics. get() pulls one value from each and
 * passes them, in constructor order, to the static newInstance, which can also be called directly
 * with ready values.
 */
package com.jaldavex.content_center.ui;

import android.content.Context;

import contentcenter.ContentCenterAnalytics;

import app.contentcenter.ArticleListRepository;
import app.contentcenter.ContentCenterBadgeCounter;

import javax.inject.Provider;

public final class ContentCenterViewModelBuilder {
    private final Provider<Context> contextProvider;
    /**
     * Despite its name, holds the ArticleListRepository provider and feeds the second view-model
     * argument.
     */
    private final Provider<ArticleListRepository> navigatorProvider;
    private final Provider<ContentCenterBadgeCounter> badgeCounterProvider;
    private final Provider<ContentCenterAnalytics> trackerProvider;

    /**
     * The third parameter, named just provider, supplies the badge counter; create uses the same
     * four-argument order, so the two must change together.
     */
    public ContentCenterViewModelBuilder(Provider<Context> contextProvider, Provider<ArticleListRepository> navigatorProvider, Provider<ContentCenterBadgeCounter> provider, Provider<ContentCenterAnalytics> trackerProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.badgeCounterProvider = provider;
        this.trackerProvider = trackerProvider;
    }

    public static ContentCenterViewModelBuilder create(Provider<Context> contextProvider, Provider<ArticleListRepository> navigatorProvider, Provider<ContentCenterBadgeCounter> provider, Provider<ContentCenterAnalytics> trackerProvider) {
        return new ContentCenterViewModelBuilder(contextProvider, navigatorProvider, provider, trackerProvider);
    }

    public static ContentCenterViewModel newInstance(Context context, ArticleListRepository articleListRepository, ContentCenterBadgeCounter contentCenterBadgeCounter, ContentCenterAnalytics contentCenterAnalytics) {
        return new ContentCenterViewModel(context, articleListRepository, contentCenterBadgeCounter, contentCenterAnalytics);
    }

    /**
     * Every call asks each provider again, so any reuse of instances rests on those providers.
     */
    public ContentCenterViewModel get() {
        return newInstance(this.contextProvider.get(), this.navigatorProvider.get(), this.badgeCounterProvider.get(), this.trackerProvider.get());
    }
}
