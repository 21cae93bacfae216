/*
 * A WebView that, once init is called, configures itself, asks a WebViewHost for the URL to show
 * and loads it through a DepositWebViewClient. init stores the client, passes it values from the
 * host, applies the settings and only then starts fetchUrl. The fetched response sets the client's
 * in-app flag before its URL is loaded, with or without the client's headers depending on
 * needOverride. A failed fetch hides the progress and, unless it was a cancellation, shows a
 * dialog whose Retry repeats the fetch and whose Close calls the CloseListener. webClient is null
 * until init.
 */
package com.jaldavex.androidsportmodule.core.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import app.res.StringResourceIds;
import res.StyleResourceIds;

import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.concurrent.CancellationException;

import javax.net.ssl.X509TrustManager;

import perf.PerformanceTracer;

import logging.DebugLog;
public class SportWebView extends WebView {

    /**
     * Defaults to true, so URLs load with the client's headers unless setNeedOverride(false) is
     * called before the fetch completes.
     */
    private boolean needOverride = true;

    interface CloseListener {
        void onClose();
    }

    private DepositWebViewClient webClient;
    /**
     * Optional; when it is null, the dialog's Close button only dismisses the dialog.
     */
    private CloseListener closeListener;


    public SportWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs before observeOn in fetchUrl, so the in-app flag is set on the thread that emits the
     * response and before the URL reaches openUrl; a legacy response turns the flag off.
     */
    private String extractUrl(WebViewUrlResponse w) {
        webClient.setInAppEnabled(!w.isLegacy());
        return w.getUrl();
    }

    private void openUrl(String url) {
        // An empty URL is ignored without loading anything.
        if (!url.isEmpty()) {
            // A URL containing deposit at any position starts the trace named here.
            if (url.contains("deposit"))
                PerformanceTracer.INSTANCE.getOrCreateTrace("Deposit start trace").start();
            if (needOverride)
                loadUrl(url, webClient.getHeaders());
            else
                loadUrl(url);
        }
    }

    /**
     * Retry subscribes a new fetch; nothing limits how many times it can be repeated.
     */
    private void onRetryClicked(WebViewHost host, DialogInterface d, int w) {
        fetchUrl(host);
    }

    private void onCloseClicked(DialogInterface d, int w) {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    private void showLoadError(SportWebView view, WebViewHost host, Throwable e) {
        webClient.hideProgress();

        // A cancellation is treated as expected and is only logged, without a dialog.
        if (e instanceof CancellationException) {
            DebugLog.info("Cannot retrieve the URL, but not needed anymore");
        } else {
            DebugLog.error(e, "Cannot retrieve the URL");
            new AlertDialog.Builder(view.getContext(), StyleResourceIds.alertDialogTheme)
                    .setTitle(StringResourceIds.urlErrorTitle)
                    .setMessage(StringResourceIds.urlErrorMessage)
                    .setPositiveButton(StringResourceIds.retry, (dialog, which) -> onRetryClicked(host, dialog, which))
                    .setNegativeButton(StringResourceIds.close, (dialog, which) -> onCloseClicked(dialog, which))
                    .show();
        }
    }

    private void fetchUrl(WebViewHost host) {
        SportWebView view = this;
        host.fetchWebViewUrl()
                .map(this::extractUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(this::openUrl, (e) -> view.showLoadError(view, host, e));
    }

    /**
     * With fade, the view starts fully transparent and animates to opaque over 500 ms, slowing
     * toward the end; without fade, it only becomes visible at its current alpha.
     */
    public void showWithFade(boolean isFadeNeeded) {
        if (isFadeNeeded) {
            setAlpha(0f);
            setVisibility(VISIBLE);
            animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            setVisibility(VISIBLE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureSettings(ProgressWebViewClient webClient, File cacheDirectory, String userAgent) {
        // Remote debugging follows the app's debuggable flag; the setting is static, so it applies
        // to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        setWebViewClient(webClient);
        getSettings().setDefaultTextEncodingName("UTF-8");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        final String baseUserAgent = getSettings().getUserAgentString();
        // The given prefix is joined directly to the default string with no separator added.
        getSettings().setUserAgentString(userAgent + baseUserAgent);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheEnabled(true);
        // App cache files are kept under the given directory.
        getSettings().setAppCachePath(cacheDirectory.getPath());
        getSettings().setAllowFileAccess(true);
        // File URLs may still load, but scripts in them are not granted access to other file URLs
        // or to any origin.
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
    }

    public boolean getNeedOverride() {
        return needOverride;
    }

    public DepositWebViewClient getWebClient() {
        return webClient;
    }

    public void init(
            DepositWebViewClient webClient,
            WebViewHost host,
            X509TrustManager trustManager,
            File cacheDirectory
    ) {
        this.webClient = webClient;

        // Order matters here: the client's user agent is built from getSettings before
        // configureSettings adds the prefix to it, so the host prefix appears only once in each
        // string.
        webClient.setTrustManager(trustManager);
        this.webClient.setAppInfo(host.getSessionStore());
        this.webClient.setToken(host.getHomeUrl());
        this.webClient.setUserAgent(host.getUserAgent() + getSettings().getUserAgentString());
        this.webClient.setContext(host.getUserContext());
        this.webClient.setCookie(host.getLocale());
        this.configureSettings(webClient, cacheDirectory, host.getUserAgent());

        // The fetch starts last, after webClient is assigned, because extractUrl and openUrl
        // dereference it.
        fetchUrl(host);
    }

    public void observeViewEffects() {
        // Like setHideLoaderWithDelay, this dereferences webClient, so it needs init to have run
        // first.
        webClient.observeViewEffects();
    }

    public void setCloseListener(CloseListener l) {
        this.closeListener = l;
    }


    public void setHideLoaderWithDelay(boolean hide) {
        webClient.setHideLoaderWithDelay(hide);
    }

    public void setNeedOverride(boolean needOverride) {
        this.needOverride = needOverride;
    }
}
