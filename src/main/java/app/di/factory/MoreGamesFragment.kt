/*
 * Hosts a web view that loads the more-games page from the injected view model. The page is hidden
 * while it loads and faded in when loading finishes. Dependencies are injected in onCreate, before
 * onViewCreated reads them. onViewCreated builds a MoreGamesWebViewClient with this class as its
 * listener, so load progress comes back through onLoadStarted and onLoadFinished. The web view is
 * destroyed when the view is torn down.
 */
package app.di.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.setup.BettingSlipTracker
import app.category.GameCategory
import app.res.R
import app.ui.ResumeCallback
import com.jaldavex.androidsportmodule.core.webview.ProgressWebViewClient
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import kotlinx.android.synthetic.main.phone_fragment_more_games.*
import sport.injection.fragmentSportInjector
import javax.inject.Inject
import javax.net.ssl.X509TrustManager

class MoreGamesFragment : TransactionAwareActivity(), ProgressWebViewClient.Listener {

    @Inject
    lateinit var x509TrustManager: X509TrustManager

    @Inject
    lateinit var viewModel: MoreGamesViewModel

    @Inject
    lateinit var analyticsManager: BettingSlipTracker


    companion object {

        fun newInstance(): MoreGamesFragment = MoreGamesFragment()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which reads the lateinit viewModel and x509TrustManager
        // fields and would throw if they were unset.
        fragmentSportInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.phone_fragment_more_games, container, false)
    }

    override fun onDestroyView() {
        // Destroyed before super so the web view is released while the view hierarchy still
        // exists; the safe call skips this when no view was inflated.
        webView?.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks another screen open.
        analyticsManager.trackOpenScreenAndSubUniverse("OurUniverses", GameCategory.SPORT)

        (activity as? ResumeCallback)?.onUiResumed()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no cache directory, the web view is never initialised or loaded and the
        // screen stays empty.
        val cacheDir = requireContext().cacheDir ?: return

        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        // init has to run before loadUrl below so the client, trust manager and cache directory
        // are in place for the first request.
        webView?.init(
                MoreGamesWebViewClient(more_game_loader).apply { listener = this@MoreGamesFragment },
                viewModel,
                x509TrustManager,
                cacheDir
        )

        webView?.loadUrl(viewModel.getUrl())

        webView?.setHideLoaderWithDelay(true)
    }

    override fun onLoadStarted() {
        // Hidden at each load start and only shown again in onLoadFinished.
        webView?.makeInvisible()
    }

    /**
     * Errors are ignored here, so nothing is shown to the user on failure.
     */
    override fun onLoadError(url: String, errorCode: Int) { }

    override fun onHideLoader() { }

    override fun onLoadFinished() {
        webView?.showWithFade(false)
    }

}
