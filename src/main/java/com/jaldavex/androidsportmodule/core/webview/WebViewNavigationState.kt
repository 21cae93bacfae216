/*
 * Decides what each WebView navigation in the deposit flow should do and announces every decision
 * as a WebViewEffect on viewEffects, without touching the UI. A load armed by prepareInAppLoad is
 * tracked through loadPending, pendingUrl and pendingMatched. markPendingMatch must see the
 * requested URL before handleUrlLoading, which stops the first navigation that did not match, and
 * onPageFinished clears the flags. navStrategy and inAppEnabled choose between a Custom Tab, the
 * external browser and the WebView for URLs outside "jaldavex". The class also builds request
 * headers and checks untrusted certificates with a supplied trust manager.
 */
package com.jaldavex.androidsportmodule.core.webview

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.jaldavex.sdk.extension.isTrue
import com.jakewharton.rxrelay2.PublishRelay
import configuration.AppConfiguration
import io.reactivex.Observable
import java.net.URL
import java.security.cert.X509Certificate
import javax.net.ssl.SSLException
import timber.log.Timber
import javax.net.ssl.X509TrustManager
import app.logging2.logThrowable
import app.payment.ItemCount

class WebViewNavigationState {

    /**
     * Effects reach only the subscribers present when they are emitted; nothing is buffered.
     */
    private val viewEffectRelay: PublishRelay<WebViewEffect> = PublishRelay.create()

    val viewEffects: Observable<WebViewEffect> = viewEffectRelay

    /**
     * True from prepareInAppLoad until the next handleStopLoading with a view, or until
     * onPageFinished.
     */
    private var loadPending = false

    /**
     * Latched to true by markPendingMatch; only onPageFinished clears it.
     */
    private var pendingMatched = false

    /**
     * The URL the armed in-app load expects, compared by exact string equality.
     */
    private var pendingUrl: String? = null

    var token: String? = null

    var appInfo: AppConfiguration? = null

    var userAgent: String? = null

    var context: UserContext? = null

    var cookie: String? = null

    /**
     * NONE sends every non-jaldavex URL to a Custom Tab when in-app is enabled. ONE does so only
     * while pendingUrl is set and differs from the URL. MANY never opens one from handleCustomTab.
     */
    var navStrategy = ItemCount.NONE

    private fun isNavNone(): Boolean = navStrategy == ItemCount.NONE

    private fun isNavMany(): Boolean = navStrategy == ItemCount.MANY

    private fun isNavOne(): Boolean = navStrategy == ItemCount.ONE

    /**
     * Stops at the first handler that returns true, so later handlers and their side effects, such
     * as logging or clearing pendingUrl, are skipped. Header reloading runs only if the parent
     * callback also declines.
     */
    fun handleUrlLoading(
        view: WebView?,
        url: String?,
        isRedirect: Boolean?,
        parentShouldOverrideUrlLoadingCallBack: () -> Boolean
    ): Boolean =
        handleStopLoading(view)
            || handleMailto(view, url)
            || handleCustomTab(view, url)
            || handleExternalUrl(view, url)
            || parentShouldOverrideUrlLoadingCallBack()
            || handleUrlWithHeaders(view, url, isRedirect)

    /**
     * Example: after prepareInAppLoad(url, ONE) with inAppEnabled false, no match is possible. The
     * first navigation therefore resets the strategy to NONE, drops pendingUrl, emits
     * StopPageLoading and is blocked. A null view leaves the load armed.
     */
    fun handleStopLoading(view: WebView?): Boolean {
        view ?: return false
        if (loadPending) {
            loadPending = false
            if (!pendingMatched) {
                resetNavStrategy()
                pendingUrl = null
                viewEffectRelay.accept(WebViewEffect.StopPageLoading(view))
                return true
            }

            // With the MANY strategy the pending URL is no longer tracked once it matched
            if (isNavMany()) {
                pendingUrl = null
            }
        }
        return false
    }

    private fun resetNavStrategy() {
        navStrategy = ItemCount.NONE
    }

    /**
     * Needs a non-null view that casts to SportWebView with needOverride set, plus a redirect. The
     * deprecated overload always passes true for isRedirect.
     */
    fun handleUrlWithHeaders(view: WebView?, url: String?, isRedirect: Boolean?): Boolean {
        if (view != null && url != null && (view as SportWebView).needOverride.isTrue() && isRedirect.isTrue()) {
            viewEffectRelay.accept(WebViewEffect.LoadUrlWithHeaders(view, url))
            return true
        }
        return false
    }

    fun handleCustomTab(view: WebView?, url: String?): Boolean {
        if (view == null || url == null) {
            return false
        }

        // This is a plain substring test on the whole URL, so "jaldavex" anywhere in the URL, even
        // in a query string, counts as internal.
        if (inAppEnabled && !url.contains("jaldavex")) {
            val pendingInAppUrl = pendingUrl
            if (isNavNone() || (isNavOne() && pendingInAppUrl != null && pendingInAppUrl != url)) {
                pendingUrl = null
                viewEffectRelay.accept(WebViewEffect.LoadUrlInWebCustomTab(view, url))
                return true
            }
        }

        // host stays false when URL parsing fails, so malformed URLs that mention jaldavex are
        // logged as well.
        var host = false
        try {
            val uri = URL(url)
            host = uri.host.contains("jaldavex")
        } catch (ex: Exception) {
            // Nothing to do, it's catch by the if !host
        }

        if (!host && url.contains("jaldavex")) {
            // log URLs that mention jaldavex outside of their host
            UnhandledExternalUrlException(url).logThrowable()
        }

        // With in-app disabled, paypal URLs are reloaded in the WebView with headers here, before
        // handleExternalUrl could send them to the browser.
        if (!inAppEnabled && url.contains("paypal")) {
            viewEffectRelay.accept(WebViewEffect.LoadUrlWithHeaders(view, url))
            return true
        }
        return false
    }

    fun handleMailto(view: WebView?, url: String?): Boolean {
        if (view != null && url != null && url.startsWith("mailto:")) {
            viewEffectRelay.accept(WebViewEffect.SendEmail(view, url))
            return true
        }
        return false
    }

    fun handleExternalUrl(view: WebView?, url: String?): Boolean {
        // Applies only with in-app disabled. Every URL without "jaldavex" then leaves the app,
        // except mailto and paypal URLs that earlier handlers have already taken.
        if (url == null || view == null || inAppEnabled || url.contains("jaldavex")) {
            return false
        }

        viewEffectRelay.accept(WebViewEffect.OpenExternalUrl(view, url))
        return true
    }

    /**
     * Arms the next navigation without loading anything. pendingMatched is not reset here, so a
     * match left over from an earlier load still counts until onPageFinished.
     */
    fun prepareInAppLoad(nextUrlToLoadInApp: String, inAppNavStrategy: ItemCount) {
        pendingUrl = nextUrlToLoadInApp
        navStrategy = inAppNavStrategy
        loadPending = true

    }

    /**
     * Returns a new map on each call, holding only the values that are set; with nothing set, the
     * map is empty.
     */
    fun buildHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        appInfo?.let {
            headers["APP_ID"] = it.appId
            headers["AppVersion"] = it.appVersion
            headers["AppVersionCode"] = it.appVersionCode.toString()
            headers["CHANNEL_ID"] = it.channelId
            headers["UNIVERSE_ID"] = it.universeId
        }

        token?.let { headers["token"] = it }
        userAgent?.let { headers["User-Agent"] = it }
        // UserContext is sent in its JSON form.
        context?.let { headers["context"] = it.toJson() }
        cookie?.let { headers["Cookie"] = it }
        return headers
    }

    fun markPendingMatch(url: String?) {
        // Only armed, unmatched loads are checked. A match needs inAppEnabled and a URL equal to
        // pendingUrl, so a null pendingUrl never matches.
        if (loadPending && !pendingMatched) {
            pendingMatched = pendingUrl?.let { pending ->
                inAppEnabled && pending == url
            }.isTrue()
        }
    }

    fun onPageFinished(view: WebView?, url: String?) {
        // ONE covers a single page, so the strategy falls back to NONE as soon as any page
        // finishes.
        if (isNavOne()) {
            resetNavStrategy()
        }
        if (loadPending) {
            loadPending = false
        }

        if (pendingMatched) {
            pendingMatched = false
        }

        // On paypal pages shown in the WebView, the script sets the first footer element to
        // relative positioning.
        if (view != null && url != null && !inAppEnabled && url.contains("paypal")) {
            val paypalHackJs =
                "javascript:(function() { document.getElementsByTagName('footer')[0].style.position = \"relative\";})()"
            viewEffectRelay.accept(WebViewEffect.LoadPaypalHackInJs(view, paypalHackJs))
        }
    }

    /**
     * Shared switch for the routing handlers and for markPendingMatch.
     */
    var inAppEnabled = false

    /**
     * Read only by handleSslError.
     */
    var trustManager: X509TrustManager? = null

    /**
     * Only SSL_UNTRUSTED errors can proceed. Any other error, or a null handler or error, is
     * cancelled.
     */
    fun handleSslError(handler: SslErrorHandler?, sslError: SslError?) {
        if (handler != null && sslError != null && sslError.primaryError == SslError.SSL_UNTRUSTED) {
            val certificate = sslError.certificate
            try {
                // Reads the certificate's private mX509Certificate field by reflection. A missing
                // field or a null value throws into the catch, which cancels the load.
                val x509CertificateField = certificate?.javaClass?.getDeclaredField("mX509Certificate")
                x509CertificateField?.isAccessible = true
                val certificates = arrayOf(x509CertificateField?.get(certificate) as X509Certificate)
                // Without a trust manager the certificate cannot be verified, so the load is cancelled
                val manager = trustManager ?: throw SSLException("No trust manager to verify the certificate")
                // The load proceeds only if checkServerTrusted returns without throwing; "generic"
                // is passed as the auth type.
                manager.checkServerTrusted(certificates, "generic")
                handler.proceed()
            } catch (exception: Exception) {
                val sslException = SSLException(sslError.toString())
                // log exception
                Timber.e(sslException, "Ssl error detected")
                handler.cancel()
            }
        } else {
            val sslException = SSLException(sslError?.toString())
            // log exception
            Timber.e(sslException, "Ssl error detected")
            handler?.cancel()
        }
    }
}
