/*
 * Shows the server-state screen and keeps it in step with ServerStateViewModel. Each emitted view
 * state is written into the binding's title, text, link and refresh button, and each effect either
 * opens a browser or leaves the screen. Taps on the link and on the refresh button are passed
 * straight to the view model. Since back presses do nothing, the screen leaves only through a
 * Close effect.
 */
package com.jaldavex.server_state.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.sdk.extension.openUrl
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.underlineMatches
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import javax.inject.Inject
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive
import serverstatebinding.ActivityServerStateBinding
import reg.jaldavex.sport.R.color as ServerStateColors
import serverstateinjection.serverStateComponent
import app.serverstate3.ServerStateNavigator

class ServerStateActivity : LocaleWrappingActivity() {

    private val binding by lazy { ActivityServerStateBinding.inflate(layoutInflater) }

    @Inject
    lateinit var viewModelFactory: ServerStateViewModel.Factory

    @Inject
    lateinit var stateNavigator: ServerStateNavigator

    private val viewModel: ServerStateViewModel by assistedViewModel { viewModelFactory.provide() }

    // Back presses are ignored on this screen
    override fun onBackPressed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The factory lambda of the viewModel delegate reads viewModelFactory, a lateinit field
        // set only by this inject call, so the call has to run before the listeners and bindings
        // below use viewModel.
        serverStateComponent().inject(this)

        binding.toolbar.toolbarBackground.setBackgroundColor(
            ContextCompat.getColor(
                this,
                ServerStateColors.background
            )
        )

        binding.serverStateErrorRedirection.setOnClickListener { viewModel.openUrl() }

        binding.refreshButton.setOnClickListener { viewModel.refresh() }

        viewModel.bindStateToActivity(this) {
            binding.serverStateTitle.text = it.title.processEmojis()
            binding.serverStateText.text = it.text.processEmojis()
            // A null urlTitle clears the link text. Otherwise the title is made spannable and
            // passed to underlineMatches as the text to underline.
            binding.serverStateErrorRedirection.text = it.urlTitle?.run {
                toSpannable().underlineMatches(this)
            }
            binding.serverStateErrorRedirection.setVisible(it.urlVisible)

            if (it.isLoading) {
                binding.refreshButton.startLoading()
            } else {
                binding.refreshButton.stopLoading()
            }
        }

        // Ending the when with exhaustive makes it an expression over the sealed Effect, so a new
        // Effect subclass needs a branch here.
        viewModel.bindEffectsToActivity(this) {
            when (it) {
                is Effect.OpenBrowser -> openUrl(it.url)
                Effect.Close -> navigateBack()
            }.exhaustive
        }
    }

    /**
     * As task root, finish would leave nothing below it in the task, so the navigator takes over.
     * Otherwise finish returns to the screen below.
     */
    private fun navigateBack() {
        if (isTaskRoot) {
            stateNavigator.returnToServerState(this)
        } else {
            finish()
        }
    }

    companion object {

        /**
         * The intent carries no extras, because the screen gets all its content from the view
         * model.
         */
        fun createIntent(
            context: Context
        ): Intent = Intent(
            context,
            ServerStateActivity::class.java
        )
    }
}
