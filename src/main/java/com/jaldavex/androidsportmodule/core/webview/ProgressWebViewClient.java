/*
 * Drives a ProgressBar and an optional Listener from WebView page events, and intercepts some URL
 * schemes instead of loading them. The constructor shows the bar. onPageFinished hides it at once
 * or, when hideLoaderWithDelay is set, after a one-second timer that then also calls onHideLoader.
 * Both shouldOverrideUrlLoading variants go through handleUrl, which sends http URLs to an
 * external chooser, stores the query parameters of xam URLs, swallows ios URLs and opens mail or
 * dial activities; any other URL falls back to the default WebViewClient behavior. All three error
 * callbacks pass a URL and a code to the listener.
 */
package com.jaldavex.androidsportmodule.core.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.jaldavex.sdk.extension.ContextExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import logging.DebugLog;
/**
 * Web view client with progress management.
 */
public class ProgressWebViewClient extends WebViewClient {
    /**
     * When true, onPageFinished defers hiding through scheduleHide; it starts false, so by default
     * the bar hides immediately.
     */
    private boolean hideLoaderWithDelay;
    /**
     * The pending delayed-hide timer, kept so that a later page finish can cancel it and restart
     * the one-second wait.
     */
    private Disposable hideDisposable;

    protected ProgressBar progressBar;
    /**
     * Accumulates the parameters of every intercepted xam URL; putAll overwrites the value of a
     * repeated key, and nothing here clears the map.
     */
    protected HashMap<String, String> queryParams;

    public interface Listener {
        void onLoadStarted();

        void onLoadError(String errorMessage, int errorCode);

        void onHideLoader();

        void onLoadFinished();
    }

    /**
     * Public and also settable through setListener; every callback checks it for null, so leaving
     * it unset only silences notifications.
     */
    public Listener listener;

    public ProgressWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.queryParams = new HashMap<>();
        // The bar is made visible only here; onPageStarted notifies the listener but does not show
        // the bar again, so later page loads run without it.
        showProgress();
    }

    private boolean handleUrl(WebView view, String url) {
        Intent intent;
        if (url != null && url.startsWith("http://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The result is whatever startChooser reports, so a false value hands the decision to
            // the default WebViewClient.
            return ContextExtensionsKt.startChooser(view.getContext(), intent, "External web page...");
        } else if (UrlUtils.isXamUrl(url)) {
            // Consumed without navigating; the WebView stays on its current page.
            storeQueryParams(url);
            return true;
        } else if (UrlUtils.isIosUrl(url)) {
            return true;
        } else if (UrlUtils.isMailUrl(url)) {
            intent = createMailIntent(url);
        } else if (UrlUtils.isPhoneUrl(url)) {
            intent = createDialIntent(url);
        } else {
            return false;
        }

        // Reached only by the mail and phone branches, which are the ones that assign intent; the
        // WebView reloads its current page after the external activity is started.
        view.getContext().startActivity(intent);
        view.reload();
        return true;
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void storeQueryParams(String url) {
        try {
            final HashMap<String, String> params = UrlUtils.parseQuery(url);
            queryParams.putAll(params);
        } catch (URISyntaxException e) {
            DebugLog.error(e);
        }
    }

    private Intent createDialIntent(String url) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse(url));
    }

    private Intent createMailIntent(String url) {
        MailTo mailTo = MailTo.parse(url);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // MailTo yields a single To string, which is wrapped in a one-element array as EXTRA_EMAIL
        // expects; CC is passed as the raw string.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
        intent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
        intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
        intent.putExtra(Intent.EXTRA_CC, mailTo.getCc());
        // This MIME type narrows the matching send targets to apps that handle mail messages.
        intent.setType("message/rfc822");
        return intent;
    }

    private void scheduleHide() {
        // Cancelling the previous timer means that several page finishes in quick succession
        // produce a single hide, one second after the last of them.
        if (hideDisposable != null) hideDisposable.dispose();

        // The timer emits on an RxJava background scheduler, so observeOn moves the hide onto the
        // main thread; bindView disposes the subscription once the bar is detached from its
        // window, so no hide runs on a removed view.
        hideDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(progressBar))
                .subscribe(this::onHideTimeout);
    }

    /**
     * The value emitted by the timer is ignored.
     */
    private void onHideTimeout(Long aLong) {
        hideProgress();
        if (listener != null) listener.onHideLoader();
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void setHideLoaderWithDelay(boolean hide) {
        hideLoaderWithDelay = hide;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (hideLoaderWithDelay) scheduleHide();
        else hideProgress();

        // onLoadFinished fires right away even when the hide is delayed, so it can come a second
        // before onHideLoader.
        if (listener != null) listener.onLoadFinished();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap facIcon) {
        super.onPageStarted(view, url, facIcon);
        if (listener != null) listener.onLoadStarted();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (listener != null) listener.onLoadError(failingUrl, errorCode);
    }

    @Override
    public void onReceivedError(WebView view,
                                WebResourceRequest request,
                                WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (listener != null) {
            int errorCode = -1;
            // WebResourceError.getErrorCode exists from API 23; on older versions the listener
            // receives -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorCode = error.getErrorCode();
            }
            listener.onLoadError(request.getUrl().toString(), errorCode);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (listener != null) {
            // HTTP failures report the response status, for example 404, in the same code slot
            // that other callbacks use for WebView error codes.
            listener.onLoadError(request.getUrl().toString(), errorResponse.getStatusCode());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Short-circuits: when handleUrl returns true, the default implementation is not
        // consulted.
        return handleUrl(view, request.getUrl().toString()) || super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url) || super.shouldOverrideUrlLoading(view, url);
    }
}
