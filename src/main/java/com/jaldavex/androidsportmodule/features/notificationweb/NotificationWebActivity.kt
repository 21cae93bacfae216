/*
 * Opens notification content in a web view that blocks screenshots. The intent factories store
 * either a full URL, or a URL suffix plus a content id, as extras built by
 * NotificationWebViewModel.buildArgs. The view model reads these extras back from its
 * SavedStateHandle. The activity itself only injects dependencies, supplies that view model as its
 * WebViewHost, and disables screenshots.
 */
package com.jaldavex.androidsportmodule.features.notificationweb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.urls.UrlSuffix
import com.jaldavex.androidsportmodule.core.webview.WebViewActivity
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.architecture.viewModel
import com.jaldavex.sdk.extension.preventScreenshots
import com.jaldavex.sdk.extension.toBundle
import sport.injection.activitySportInjector

class NotificationWebActivity : WebViewActivity() {

    companion object IntentFactory {
        fun createUrlIntent(context: Context, url: String?) =
            Intent(context, NotificationWebActivity::class.java).apply {
                // Only the URL is set here; suffix and content id are null, so the view model uses
                // this URL as given.
                putExtras(NotificationWebViewModel.ArgsFactory.buildArgs(url,null,null).toBundle())
            }

        fun createUrlSuffixIntent(context: Context, urlSuffix: UrlSuffix, contentId: Long?) =
            Intent(context, NotificationWebActivity::class.java).apply {
                // The URL is null here, so the view model builds the address from the suffix and
                // content id.
                putExtras(NotificationWebViewModel.ArgsFactory.buildArgs(null,urlSuffix, contentId).toBundle())
            }
    }

    // Built by the application's view model factory from the intent extras, at the latest on ON_CREATE
    private val viewModel: NotificationWebViewModel by viewModel()

    /**
     * Whatever calls this gets the lazily created view model, built on first access.
     */
    override fun createViewModel(): WebViewHost {
        return viewModel
    }

    override val needsUrlOverride = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // class's onCreate runs.
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)
        preventScreenshots()
    }

}
