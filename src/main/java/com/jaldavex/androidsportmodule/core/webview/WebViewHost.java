package com.jaldavex.androidsportmodule.core.webview;

import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse;

import app.provider.DialogChromeClient;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import configuration.AppConfiguration;

/**
 * Supplies SportWebView with its start URL, user agent, session store, locale and user context.
 * All of these are read once, in init.
 */
public interface WebViewHost {

    /**
     * SportWebView hands this value to webClient.setToken.
     */
    String getHomeUrl();

    /**
     * The user agent given to the WebView.
     *
     */
    String getUserAgent();

    void onAuthRefresh();

    String getLocale();

    DialogChromeClient getAnalytics();

    Completable getCompletable();

    /**
     * Fetches the URL to be opened in the Web View.
     *
     */
    Single<WebViewUrlResponse> fetchWebViewUrl();

    void onClose();

    AppConfiguration getSessionStore();

    boolean shouldShowBanner(boolean manualBanner, boolean mustNotShowOnce);

    void trackEvent(String action, boolean nonInteractive, String category, String label);

    /**
     * Provides the user session information
     *
     */
    UserContext getUserContext();

    Observable<WebViewMessage> getEvents();
}
