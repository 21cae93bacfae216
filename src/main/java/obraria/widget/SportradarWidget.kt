/*
 * Loads a Sportradar widget into a WebView and reports its display state. setConfiguration stores
 * a new configuration, emits Expanded and asks the view to load the loader URL. When the page
 * finishes loading, the widget is added through SportradarWidgetBridge, or the state collapses if
 * there is no configuration. Scripts from the bridge's scriptSubject become EvaluateJavascript
 * effects. The page signals that the widget is ready through jsBridge.onWidgetLoaded, which emits
 * Hidden, and a load error emits Collapsed.
 */
package obraria.widget

import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.obraria.SportradarLoaderUrl
import app.obraria.SportradarWidgetBridge
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sport.obraria.ui.SportradarConfiguration
import com.jaldavex.sport.ui.widget.BottomSheetActivityEffectState as ContentViewState
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import logging.DebugLog

class SportradarWidget(
    private val sportradarService: SportradarLoaderUrl,
    private val sirInterface: SportradarWidgetBridge
) {

    val platform = "Android"

    private var configuration: SportradarConfiguration? = null

    /**
     * BehaviorRelay replays the last state to late subscribers. Effects use a PublishRelay, so
     * one-off commands are not delivered again.
     */
    private val stateRelay = BehaviorRelay.create<ContentViewState>()
    val state: Observable<ContentViewState> = stateRelay

    private val effectRelay = PublishRelay.create<SportradarWidgetViewEffect>()
    val effects: Observable<SportradarWidgetViewEffect> = effectRelay

    val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Adding the widget needs a configuration, so without one the widget area collapses.
            configuration?.let { actualConfiguration ->
                sirInterface.addWidget("#sr-widget", actualConfiguration, JS_BRIDGE_NAME)
            } ?: run {
                stateRelay.accept(ContentViewState.Collapsed)
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            stateRelay.accept(ContentViewState.Collapsed)
            super.onReceivedError(view, request, error)
        }

        // Returning true stops every navigation requested from inside the page, keeping the
        // WebView on the loader page.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return true
        }
    }

    val chromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Only console messages containing "Error:" are logged, together with the current
            // configuration.
            val messageContainsError = consoleMessage?.message()?.contains("Error:")
            if (messageContainsError.isTrue()) {
                DebugLog.d(ConsoleErrorLog(configuration, consoleMessage?.message()))
            }
            return super.onConsoleMessage(consoleMessage)
        }
    }

    val jsBridge = object : JsBridge {
        // The annotation exposes this method to page scripts once the object is registered on a
        // WebView.
        @JavascriptInterface
        fun onWidgetLoaded() {
            stateRelay.accept(ContentViewState.Hidden)
        }
    }

    init {
        sirInterface.scriptSubject
            .map { SportradarWidgetViewEffect.EvaluateJavascript(it) }
            .subscribe { effectRelay.accept(it) }
            .discardDisposable()
    }

    fun clear() {
    }

    fun setConfiguration(configuration: SportradarConfiguration) {
        // A configuration equal to the current one is ignored, so repeated calls do not reload the
        // page or reset the state.
        if (this.configuration != configuration) {
            this.configuration = configuration
            stateRelay.accept(ContentViewState.Expanded)
            effectRelay.accept(SportradarWidgetViewEffect.LoadUrl(sportradarService.buildLoaderUrl()))
        }
    }

    interface JsBridge

    companion object {
        /**
         * Passed to addWidget together with the "#sr-widget" selector.
         */
        private const val JS_BRIDGE_NAME = "onWidgetLoaded"
    }
}
