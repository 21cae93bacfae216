/*
 * Hosts the deposit flow in a WebView. Navigation, page-finish and SSL callbacks are passed to a
 * WebViewNavigationState, which makes the decisions and emits WebViewEffect values on a relay.
 * observeViewEffects subscribes to that relay on the main thread and turns each effect into a
 * WebView, Custom Tab, browser or email action. Effects emitted before observeViewEffects is
 * called are lost, because a PublishRelay does not replay. Every page finish and every error
 * callback also closes a performance trace with a success flag.
 */
package com.jaldavex.androidsportmodule.core.webview

import android.annotation.TargetApi
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ProgressBar
import com.jaldavex.androidsportmodule.features.deposit.DepositViewListener
import com.jaldavex.sdk.extension.openUrl
import com.jaldavex.sdk.extension.sendEmail
import configuration.AppConfiguration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.net.ssl.X509TrustManager
import app.payment.ItemCount
import resources.R
import perf.PerformanceTracer

open class DepositWebViewClient constructor(progressBar: ProgressBar) :
    ProgressWebViewClient(progressBar) {

    /**
     * Holds all navigation state. This class only forwards callbacks to it and applies the effects
     * it emits.
     */
    private val helper = WebViewNavigationState()
    /**
     * Set by loadUrlInApp and notified when a pending in-app load is stopped.
     */
    private var depositListener: DepositViewListener? = null
    /**
     * Kept so that a repeated observeViewEffects call disposes the old subscription first, and
     * effects are not applied twice.
     */
    private var disposable: Disposable? = null

    /**
     * Without a trust manager, the helper cancels every SSL_UNTRUSTED error.
     */
    fun setTrustManager(trustManager: X509TrustManager?) {
        helper.trustManager = trustManager
    }

    /**
     * Loads nothing itself. It arms the helper so the next navigation either matches
     * nextUrlToLoadInApp or is stopped, and it keeps the listener to notify on a stop.
     */
    fun loadUrlInApp(
        nextUrlToLoadInApp: String,
        listener: DepositViewListener,
        inAppNavStrategy: ItemCount
    ) {
        helper.prepareInAppLoad(nextUrlToLoadInApp, inAppNavStrategy)
        depositListener = listener
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Clears the pending-load flags and may queue the paypal footer script.
        helper.onPageFinished(view, url)
        trackDepositResult(true)
        super.onPageFinished(view, url)
    }

    /**
     * Both error overloads record a failed trace after the parent has handled the error.
     */
    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(webView, errorCode, description, failingUrl)
        trackDepositResult(false)
    }

    override fun onReceivedError(wv: WebView?, req: WebResourceRequest?, rerr: WebResourceError?) {
        super.onReceivedError(wv, req, rerr)
        trackDepositResult(false)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // super is not called, so the helper alone proceeds or cancels. The trace is marked failed
        // even when the certificate is accepted.
        helper.handleSslError(handler, error)
        trackDepositResult(false)
    }

    /**
     * Built afresh from the helper's current values on each call.
     */
    fun getHeaders(): Map<String, String> = helper.buildHeaders()

    fun observeViewEffects() {
        disposable?.dispose()
        // WebView and activity calls must run on the main thread, so effects are observed there.
        disposable = helper.viewEffects
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleViewEffect(it)
            }
    }

    /**
     * Each of the six WebViewEffect subtypes has exactly one branch. A subtype that is not listed
     * here is ignored.
     */
    private fun handleViewEffect(effect: WebViewEffect) {
        if (effect is WebViewEffect.StopPageLoading) {
            effect.view.stopLoading()
            // Emitted when the first navigation after loadUrlInApp did not match the pending URL.
            // The navigation is halted and the listener is told the view is ready.
            depositListener?.onDepositViewReady()
        } else if (effect is WebViewEffect.LoadUrlInWebCustomTab) {
            val context = effect.view.context
            // Opens the URL in a Custom Tab with a white toolbar and the module's enter and exit
            // animations, leaving the WebView on its current page.
            CustomTabsIntent
                .Builder()
                .setToolbarColor(ContextCompat.getColor(context, android.R.color.white))
                .setStartAnimations(context, R.anim.custom_tab_enter, android.R.anim.fade_out)
                .setExitAnimations(context, android.R.anim.fade_in, R.anim.custom_tab_exit)
                .build()
                .launchUrl(context, Uri.parse(effect.url))
        } else if (effect is WebViewEffect.LoadUrlWithHeaders) {
            // Reloads with the headers from buildHeaders, such as token, Cookie and User-Agent,
            // whenever those values are set.
            effect.view.loadUrl(effect.url, getHeaders())
        } else if (effect is WebViewEffect.OpenExternalUrl) {
            val context = effect.view.context
            context.openUrl(effect.url)
        } else if (effect is WebViewEffect.LoadPaypalHackInJs) {
            // A javascript: URL runs the script in the current page instead of navigating.
            effect.view.loadUrl(effect.paypalHackJs)
        } else if (effect is WebViewEffect.SendEmail) {
            val context = effect.view.context
            // The whole mailto: URL is passed as the contact, with the customer-service string as
            // the second argument.
            context.sendEmail(
                effect.emailContact,
                context.getString(R.string.compliance_customerService_email)
            )
        }
    }

    private fun trackDepositResult(success: Boolean) {
        // Tags the trace with this fixed name as Success true or false and stops it. This runs on
        // every finished page and every error, not once per deposit.
        val trace = PerformanceTracer.getOrCreateTrace("Deposit start trace")
        trace.putAttribute("Success", success.toString())
        trace.stop()
    }

    override fun shouldInterceptRequest(view: WebView?, url: WebResourceRequest?): WebResourceResponse? {
        // Every resource request, not only top-level navigations, can satisfy the pending in-app
        // URL. A null request becomes the string "null" here.
        helper.markPendingMatch(url?.url.toString())
        return super.shouldInterceptRequest(view, url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        helper.markPendingMatch(url)
        // The parent is consulted only if stop, mailto, Custom Tab and external handling have all
        // declined.
        return helper.handleUrlLoading(view, url, request?.isRedirect) {
            super.shouldOverrideUrlLoading(
                view,
                request
            )
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        helper.markPendingMatch(url)
        // This overload has no redirect flag, so every URL qualifies as a redirect for header
        // reloading.
        return helper.handleUrlLoading(view, url, true) {
            super.shouldOverrideUrlLoading(
                view,
                url
            )
        }
    }

    /**
     * appInfo, cookie, token, userAgent and context only feed buildHeaders.
     */
    fun setAppInfo(appInfo: AppConfiguration?) {
        helper.appInfo = appInfo
    }

    fun setCookie(cookie: String?) {
        helper.cookie = cookie
    }

    fun setNavStrategy(inAppNavStrategy: ItemCount) {
        helper.navStrategy = inAppNavStrategy
    }

    /**
     * When true, foreign URLs route to Custom Tabs; when false, they route to the external
     * browser. It must be true for a pending URL to match.
     */
    fun setInAppEnabled(inAppEnabled: Boolean) {
        helper.inAppEnabled = inAppEnabled
    }

    fun setToken(token: String?) {
        helper.token = token
    }

    fun setUserAgent(userAgent: String?) {
        helper.userAgent = userAgent
    }

    fun setContext(context: UserContext?) {
        helper.context = context
    }
}
