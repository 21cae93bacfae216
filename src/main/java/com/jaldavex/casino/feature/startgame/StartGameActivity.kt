/*
 * Hosts a casino game in a WebView. The view model's state supplies the page HTML, and once that
 * page finishes loading, the state's start script runs in it. View effects from the view model
 * show an error dialog, close the screen, reload the page, or run pause and resume scripts. Both
 * the back button and the page's Android.onGameClose() call go through the view model's close
 * handling rather than finishing the activity directly.
 */
package com.jaldavex.casino.feature.startgame

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.casino.binding.CasinoWebViewBinding
import app.casino.di.getCasinoInjector
import app.games.navigation.GameNavigator
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import javax.inject.Inject
import resources.ResourceKeys

/**
 * The casino game: a page that loads the studio's start script, then starts the game in it. The
 * script reports the game's end to Android.onGameClose().
 */
class StartGameActivity : LocaleWrappingActivity() {

    @Inject
    lateinit var navigator: GameNavigator

    @Inject
    lateinit var viewModelFactory: StartGameViewModel.ViewModelFactory

    private val viewModel: StartGameViewModel by assistedViewModel { viewModelFactory.create(it) }

    private lateinit var binding: CasinoWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModel is first read, because its lazy delegate calls the
        // injected viewModelFactory.
        getCasinoInjector().injectStartGameActivity(this)
        binding = CasinoWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loader.play()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(GameCloseBridge(), "Android")

        // The start script runs once the page holding the studio's script has loaded.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                binding.loader.stop()
                // onPageFinished also fires after a Reload effect, so the start script runs again
                // on every page load, and started is set to true each time.
                view.loadUrl(viewModel.getState().startGameJS)
                viewModel.started = true
            }
        }
        viewModel.bindStateToActivity(this) { state ->
            if (state.data.isNotEmpty()) {
                binding.webView.loadDataWithBaseURL(state.baseUrl, state.data, state.mimeType, state.encoding, null)
            }
        }
        viewModel.bindEffectsToActivity(this) { effect ->
            when (effect) {
                StartGameViewEffect.DisplayErrorDialog -> AlertDialog.Builder(this)
                    .setMessage(ResourceKeys.startGameError)
                    .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                    .show()
                StartGameViewEffect.Close -> finish()
                StartGameViewEffect.Reload -> binding.webView.reload()
                is StartGameViewEffect.PauseGame -> binding.webView.loadUrl(effect.pauseJS)
                is StartGameViewEffect.ResumeGame -> binding.webView.loadUrl(effect.resumeJS)
            }.exhaustive
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.onCloseClicked()
    }

    private inner class GameCloseBridge {
        @JavascriptInterface
        fun onGameClose() {
            // JavascriptInterface methods are called on a WebView background thread, so the close
            // is posted to the UI thread before the view model is touched.
            runOnUiThread { viewModel.onCloseClicked() }
        }
    }
}
