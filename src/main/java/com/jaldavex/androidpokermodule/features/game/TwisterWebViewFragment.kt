/*
 * Hosts the twister game in a WebView. It loads the game start URL with an X-CLIENT token header
 * and routes intercepted URL loads through PokerGameViewModel.handleUrl. After each finished page
 * it restarts the view model's exit timer. While resumed, it turns view model effects into
 * finishing the activity, opening deposit, or reloading the game. Injection happens in onCreate,
 * before onViewCreated uses the view model.
 */
package com.jaldavex.androidpokermodule.features.game

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.poker.injection.getPokerInjector as pokerInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.poker_twister_webview_fragment.*
import poker.PokerNavigator as Navigator
import network.AuthTokenInterceptor
import pokermodule.R

class TwisterWebViewFragment : TransactionAwareActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModel: PokerGameViewModel

    /**
     * Read lazily from the arguments set by newInstance. The !! throws if the Twister is absent.
     */
    private val twister by lazy { requireArguments().getParcelable<Twister>(ARGS_TWISTER)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pokerInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.poker_twister_webview_fragment, container, false)
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the view is torn down. The ?. covers the case where the
        // view was never inflated.
        twister_webview?.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Effects are observed on the main thread because the handlers touch the WebView and the
        // activity. Since the relay keeps no history, effects emitted before this subscription are
        // lost.
        viewModel.viewEffects
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { handleViewEffect(it) }
            .discardDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All settings must be applied before loadGameUrl below issues the first request.
        twister_webview.settings.defaultTextEncodingName = "isoLatin1"
        twister_webview.settings.javaScriptEnabled = true
        twister_webview.settings.builtInZoomControls = true
        twister_webview.settings.displayZoomControls = false
        twister_webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        twister_webview.settings.domStorageEnabled = true
        twister_webview.settings.setAppCacheEnabled(true)
        twister_webview.settings.allowFileAccess = false
        twister_webview.settings.allowFileAccessFromFileURLs = false
        twister_webview.settings.allowContentAccess = true
        twister_webview.settings.allowUniversalAccessFromFileURLs = false
        twister_webview.settings.javaScriptCanOpenWindowsAutomatically = true
        CookieManager.getInstance().setAcceptThirdPartyCookies(twister_webview, true)
        twister_webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Each finished page restarts the five-second countdown, so the poker manager
                // closes five seconds after the last page load.
                viewModel.restartExitTimer()
            }

            // Both overloads, the request-based one and the string-based one, delegate to
            // handleUrl. Returning true stops the WebView from loading the URL itself.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                return viewModel.handleUrl(request.url.toString(), twister)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return viewModel.handleUrl(url, twister)
            }
        }

        loadGameUrl()

        viewModel.trackGameScreen()
    }

    private fun handleViewEffect(viewEffect: PokerGameViewEffect) {
        // NavigateToLobby only finishes the hosting activity. NavigateToDeposit opens deposit
        // first and then finishes. StartNewGame reloads the start URL in place after a
        // fundtransfer URL.
        when (viewEffect) {
            PokerGameViewEffect.NavigateToLobby -> activity?.finish()
            PokerGameViewEffect.NavigateToDeposit -> {
                navigator.goToDeposit(requireActivity())
                activity?.finish()
            }
            PokerGameViewEffect.StartNewGame -> loadGameUrl()
        }
    }

    /**
     * Used for the first load and for StartNewGame. The X-CLIENT header value is fetched again on
     * every call through selectToken(false).
     */
    private fun loadGameUrl() {
        twister_webview.loadUrl(
            twister.gameStartUrl,
            mapOf("X-CLIENT" to AuthTokenInterceptor.instance.selectToken(false))
        )
    }

    companion object {
        private const val ARGS_TWISTER = "ARGS_TWISTER"

        fun newInstance(twister: Twister) =
            TwisterWebViewFragment()
                .apply {
                    arguments = bundleOf(ARGS_TWISTER to twister)
                }
    }
}
