/*
 * Hosts a web page in a WebView screen that loads either a URL built from a UrlSuffix or a raw URL
 * passed through intent extras. The companion writes those extras. A lazily created
 * PublicWebPageViewModel reads them and serves as the WebViewHost. The web client asks that view
 * model, then the navigator, whether a clicked link should be handled as a deep link instead of
 * being loaded.
 */
package com.jaldavex.androidsportmodule.features.publicwebpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.webview.DepositWebViewClient
import com.jaldavex.androidsportmodule.core.webview.WebViewActivity
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.extension.toBundle
import app.injection.factory.ViewModelFactoryOwner
import sport.injection.activitySportInjector
import app.ids.StatefulViewModel
import app.urls.UrlSuffix

class PublicWebPageActivity : WebViewActivity() {

    companion object Launcher {

        /**
         * Opens an arbitrary URL with the header shown; the null suffix makes the view model fall
         * back to this URL.
         */
        fun newIntentForUrl(context: Context, url: String?): Intent = Intent(context, PublicWebPageActivity::class.java).apply {
            putExtras(
                PublicWebPageViewModel.SavedStateArgs.buildArgs(
                    urlSuffix = null,
                    url = url,
                    displayHeader = true,
                ).toBundle()
            )
        }

        fun newIntent(context: Context, urlSuffix: UrlSuffix?, displayHeader: Boolean = true): Intent =
            Intent(context, PublicWebPageActivity::class.java).apply {
                putExtras(PublicWebPageViewModel.SavedStateArgs.buildArgs(urlSuffix, null, displayHeader).toBundle())
            }
    }

    private val viewModelDelegate = lazy {
        // The intent extras are handed to the factory, so the view model is built from the
        // arguments the launcher wrote.
        val factory = (application as ViewModelFactoryOwner).viewModelFactory.create(this, intent.extras)
        val createdViewModel = ViewModelProvider(this, factory).get(PublicWebPageViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${PublicWebPageViewModel::class.java}")
        (createdViewModel as? StatefulViewModel<*, *>)?.setTheme(theme)
        // Without this registration the view model would not receive the activity's lifecycle
        // events.
        if (createdViewModel is ActivityBaseViewModel<*, *>) { // lets the view model follow the activity lifecycle
            lifecycle.addObserver(createdViewModel)
        }
        createdViewModel
    }

    private val viewModel: PublicWebPageViewModel by viewModelDelegate

    init {
        // Creates the view model as soon as the activity is created
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // Reading the value forces the lazy creation at ON_CREATE, and the
                        // observer then removes itself so this runs only once.
                        viewModelDelegate.value
                        lifecycle.removeObserver(this)
                    }
                }
            }
        )
    }

    override fun createViewModel(): WebViewHost = viewModel

    /**
     * Back navigation inside the page is allowed only when the suffix is FAQ; assignments are
     * ignored.
     */
    override var backNavigationAllowed: Boolean
        get() = viewModel.isFaq()
        set(_) {}

    /**
     * Because of the short-circuit &&, the navigator is consulted only when the view model wants
     * to intercept the link; a true result stops the WebView from loading that URL.
     */
    override fun createWebClient(progressBar: ProgressBar): DepositWebViewClient = UniversalLinkWebViewClient(
        progressBar = findViewById(R.id.webview_progress),
        checkInterceptUniversalLinks = { link -> viewModel.shouldInterceptUrl(link) && navigator.handleDeepLink(this, link) }
    )

    override val needsUrlOverride = true

    override fun setCloseNavIcon(isVisible: Boolean) {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so dependencies are in place before the base
        // activity's creation logic runs.
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Both getters read from the view model and create it if it does not exist yet.
     */
    fun isDisplayHeader(): Boolean {
        return viewModel.displayHeader
    }

    fun getUrlSuffix(): UrlSuffix? {
        return viewModel.urlSuffix
    }
}
