/*
 * Presenter that supplies a web view screen with its URL, headers, login state and logout action.
 * It also turns the chrome client's dialog actions into app dialog messages. onAuthRefresh
 * subscribes to those actions and publishes each one as a ShowDialogMessage on a relay that
 * getEvents exposes. Subclasses supply the page through getUrl, which fetchWebViewUrl wraps.
 * onClose disposes the shared CompositeDisposable that holds the dialog subscription.
 */
package com.jaldavex.androidsportmodule.core.webview

import app.analytics4.AnalyticsTracker
import app.provider.DialogChromeClient
import app.provider.DialogChromeClient.Action as DialogAction
import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.PublishRelay
import configuration.AppConfiguration
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.logging2.logThrowable
import app.login.LoginManager
import message.TransientAppMessage
import app.res.StringResourceIds
import app.ui2.ResourceProvider

open class SportWebViewPresenter(
    private val userManager: UserSessionManager,
    private val loginManager: LoginManager,
    private val configuration: AppConfiguration,
    private val systemWebChromeClient: DialogChromeClient,
    private val resourceProvider: ResourceProvider,
    private val analyticsManager: AnalyticsTracker,
    private val siteCodeManager: SiteCodeHolder,
    private val languageCodeManager: LanguageCodeHolder
) : WebViewHost {

    /**
     * Holds the dialog subscriptions. After onClose disposes it, anything added later is disposed
     * at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * A PublishRelay reaches only current subscribers and never terminates, so messages emitted
     * before getEvents is subscribed are lost.
     */
    private val viewEffectRelay: PublishRelay<WebViewMessage> = PublishRelay.create()
    /**
     * Exposed as a plain Observable so that only this presenter can push messages.
     */
    private val viewEffects: Observable<WebViewMessage> = viewEffectRelay

    override fun getHomeUrl(): String {
        return WebViewHeaders.buildUserAgent(!userManager.isLoggedIn())
    }

    override fun getUserAgent(): String {
        return "nativeandroid"
    }

    override fun onClose() {
        compositeDisposable.dispose()
    }

    /**
     * Subclasses override this. The base version logs a NotImplementedError instead of throwing
     * it.
     */
    open fun getUrl(): String {
        NotImplementedError("URL Need to be override").logThrowable()
        return ""
    }

    override fun getLocale(): String {
        // Both codes are force-unwrapped, so a null site code or language code throws
        // NullPointerException here.
        return WebViewHeaders.buildCookieHeader(
            siteCodeManager.siteCode!!,
            languageCodeManager.languageCode!!
        )
    }

    override fun getAnalytics(): DialogChromeClient {
        return systemWebChromeClient
    }

    override fun getCompletable(): Completable {
        return loginManager.createLogoutCompletable()
    }

    override fun fetchWebViewUrl(): Single<WebViewUrlResponse> {
        // Single.just evaluates getUrl at once, when this method is called, not when the Single is
        // subscribed.
        return Single.just(
            WebViewUrlResponse(getUrl(), true)
        )
    }

    override fun onAuthRefresh() {
        // Each call adds another subscription to the same actions. Messages are emitted on a
        // computation thread, so UI subscribers must switch to the main thread themselves.
        getAnalytics().actions
            .observeOn(Schedulers.computation())
            .subscribe { action ->
                viewEffectRelay.accept(WebViewMessage.ShowDialogMessage(toDialogMessage(action)))
            }
            .addTo(compositeDisposable)
    }

    override fun getSessionStore(): AppConfiguration {
        return configuration
    }

    override fun shouldShowBanner(showUpgrade: Boolean, dismissBanner: Boolean): Boolean {
        // True only when an upgrade is offered and the banner was not dismissed. For example,
        // (true, true) gives false.
        return showUpgrade && !dismissBanner
    }

    override fun trackEvent(
        transactionAmount: String,
        firstDepositUser: Boolean,
        paymentMethod: String?,
        transactionCurrency: String?
    ) {
        // Passes the deposit details to the tracker unchanged.
        analyticsManager.trackDepositSuccess(
            transactionAmount,
            firstDepositUser,
            paymentMethod,
            transactionCurrency
        )
    }

    override fun getUserContext(): UserContext {
        return UserContext(userManager.isLoggedIn())
    }

    override fun getEvents(): Observable<WebViewMessage> {
        return viewEffects
    }

    private fun toDialogMessage(dialogAction: DialogAction): TransientAppMessage {
        // Alerts get only a confirm button, wired to confirm. Confirm dialogs add a cancel button,
        // wired to cancel. Every button text comes from string resources.
        return when (dialogAction) {
            is DialogAction.ShowDialogAlert -> {
                TransientAppMessage.build(
                    title = "",
                    message = dialogAction.message,
                    btnLeftText = resourceProvider.getString(StringResourceIds.dialog_confirm),
                    positiveCallback = dialogAction.result::confirm,
                    allowBack = false
                )
            }

            is DialogAction.ShowDialogConfirm -> {
                TransientAppMessage.build(
                    title = "",
                    message = dialogAction.message,
                    btnLeftText = resourceProvider.getString(StringResourceIds.dialog_confirm),
                    btnRightText = resourceProvider.getString(StringResourceIds.dialog_cancel),
                    positiveCallback = dialogAction.result::confirm,
                    negativeCallback = dialogAction.result::cancel,
                    allowBack = false
                )
            }

            is DialogAction.ShowDialogPrompt -> {
                // A prompt needs a text field, so it builds AppMessageData directly with
                // isPrompt set, and the typed value goes to confirm.
                TransientAppMessage(
                    data = AppMessageData(
                        title = "",
                        message = dialogAction.message,
                        positiveBtnText = resourceProvider.getString(StringResourceIds.dialog_confirm),
                        negativeBtnText = resourceProvider.getString(StringResourceIds.dialog_cancel),
                        dismissable = false,
                        isPrompt = true
                    ),
                    positiveTextCallback = { value -> dialogAction.result.confirm(value) },
                    negativeCallback = { dialogAction.result.cancel() }
                )
            }
        }
    }
}
