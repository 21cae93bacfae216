/*
 * A web view hosts a tracker widget driven by an injected SportradarWidget view model. Outside
 * edit mode, construction injects the view model, enables JavaScript, installs its clients and
 * bridge, and then subscribes to its effects to load URLs or run scripts. Callers pass a
 * configuration through setConfiguration, and hosts observe state through getStateRelay.
 */
package com.jaldavex.sport.obraria.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sport.obraria.ui.SportradarConfiguration
import com.jaldavex.sport.ui.widget.BottomSheetActivityEffectState
import com.jaldavex.sport.ui.widget.HasStateRelay
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import sport.di.getSportInjector
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import com.jaldavex.architecture.extensions.exhaustive
import obraria.widget.SportradarWidgetViewEffect
import obraria.widget.SportradarWidget
import app.obraria.InterceptFreeWebView

class ObraRiaWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : InterceptFreeWebView(context, attrs, defStyle), HasStateRelay {

    @Inject
    lateinit var viewModel: SportradarWidget

    init {
        // In layout previews injection is skipped, so the lateinit viewModel is never assigned
        // there.
        if (!isInEditMode) {
            getSportInjector().injectSportradarWidgetView(this)
            // setupWebView reads the view model's clients and bridge, so it has to run after
            // injection.
            setupWebView()
            // Effects are applied on the main thread because they touch the web view
            viewModel.effects.observeOn(AndroidSchedulers.mainThread()).subscribe {
                when (it) {
                    is SportradarWidgetViewEffect.LoadUrl -> loadUrl(it.url)
                    is SportradarWidgetViewEffect.EvaluateJavascript -> evaluateJavascript(it.javascript) {
                        // The callback runs once the script has been evaluated, and at that point
                        // it clears the view model.
                        viewModel.clear()
                    }
                }.exhaustive
            }.discardDisposable()
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun setupWebView() {
        settings.javaScriptEnabled = true
        webViewClient = viewModel.webViewClient
        webChromeClient = viewModel.chromeClient
        // The bridge object is exposed to page JavaScript under the name held in
        // viewModel.platform.
        addJavascriptInterface(viewModel.jsBridge, viewModel.platform)
    }

    fun setConfiguration(configuration: SportradarConfiguration) {
        viewModel.setConfiguration(configuration)
    }

    /**
     * bindView ends the state stream when this view is detached from its window.
     */
    override fun getStateRelay(): Observable<BottomSheetActivityEffectState> =
        viewModel.state.compose(RxLifecycleAndroid.bindView(this))
}
