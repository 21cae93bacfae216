/*
 * Shows a full-screen HTML in-app message: a WebView loads the message URL, and a CTA button and a
 * close control sit alongside it. createIntent puts the message into the intent extras. Those
 * extras become the default SavedStateHandle arguments when the view model is built through the
 * injected assisted factory. onCreate sets the layout, injects dependencies, configures the
 * WebView, renders each view state and runs each effect. The clicks on both controls go to the
 * view model, which answers with Close or GoToDeeplink effects.
 */
package com.jaldavex.inappmessage.ui.html

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.mission.MissionNavigator
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jakewharton.rxbinding3.view.clicks
import app.mission.injector
import app.mission.binding.MissionWebBinding
import javax.inject.Inject
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import app.ids.ThemeAwareViewModel as ThemedViewModel

class HtmlFullscreenActivity : LocaleWrappingActivity() {

    init {
        // Reading the lazy viewModel on ON_CREATE makes sure it gets built and registered on the
        // lifecycle even if nothing else has read it yet; the observer then removes itself, so
        // this runs once.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Force viewModel initialization on create
                    viewModel
                    // remove the observer itself
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    companion object IntentFactory {

        fun createIntent(context: Context, inAppMessage: InAppMessage): Intent {
            return Intent(context, HtmlFullscreenActivity::class.java).apply {
                // Throws IllegalStateException unless the template is HtmlFullscreen, so a wrong
                // message fails when the intent is built.
                HtmlFullscreenViewModel.put(this, inAppMessage)
            }
        }
    }

    @Inject lateinit var viewModelFactory: HtmlFullscreenViewModel.Factory
    @Inject lateinit var navigator: MissionNavigator

    // Builds the view model through the assisted factory, using the intent extras as default arguments
    private val viewModel: HtmlFullscreenViewModel by lazy {
        // The intent extras act as default arguments, so the handle already holds the message
        // stored by createIntent; this block also reads viewModelFactory, so injection must come
        // before the first access.
        val factory = object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(handle) as T
            }
        }
        // ViewModelProvider keeps one instance per owner across configuration changes, so the
        // factory runs only when none is stored yet.
        val provided: ViewModel? = ViewModelProvider(this, factory).get(HtmlFullscreenViewModel::class.java)
        if (provided == null) {
            throw IllegalStateException("The ViewModel cannot be provided: " + HtmlFullscreenViewModel::class.java)
        }
        // These run once per activity instance, so a recreated activity applies its theme to the
        // retained view model and registers it on the new lifecycle.
        if (provided is ThemedViewModel) {
            provided.applyTheme(theme)
        }
        if (provided is ActivityBaseViewModel<*, *>) {
            lifecycle.addObserver(provided as LifecycleObserver)
        }
        provided as HtmlFullscreenViewModel
    }

    private val binding by lazy { MissionWebBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        injector().injectHtmlFullscreen(this)

        // Returning false keeps every link navigation inside this WebView; JavaScript is enabled
        // for the message page.
        binding.webView.webViewClient = PassthroughWebViewClient()
        binding.webView.settings.javaScriptEnabled = true

        bindStateToActivity(viewModel, this) {
            // A null url leaves the WebView as it is; the button's visibility follows isCtaVisible
            // from the state.
            it.url?.let(binding.webView::loadUrl)
            binding.inappmessageFullscreenHtmlCta.setVisible(it.isCtaVisible)
            binding.inappmessageFullscreenHtmlCta.setText(it.cta)
        }
        bindEffectsToActivity(viewModel, this) {
            when (it) {
                HtmlFullscreenViewEffect.Close -> finish()
                is HtmlFullscreenViewEffect.GoToDeeplink -> {
                    navigator.openMissionWebLink(this, it.deeplink, null, null)
                }
            }.exhaustive
        }

        viewModel.bindCtaClicks(binding.inappmessageFullscreenHtmlCta.clicks())
        viewModel.bindCloseClicks(binding.inappmessageFullscreenHtmlClose.clicks())
    }

    private class PassthroughWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return false
        }
    }
}

// The theme is handed to the view model through its setter.
private fun ThemedViewModel.applyTheme(theme: Resources.Theme) = setTheme(theme)

// The shared web layout's views: its button is the message's CTA, its image the close control.
private val MissionWebBinding.inappmessageFullscreenHtmlCta get() = button
private val MissionWebBinding.inappmessageFullscreenHtmlClose get() = image
