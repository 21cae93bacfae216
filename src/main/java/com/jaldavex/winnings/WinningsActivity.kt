/*
 * Shows a user's winnings as a vertically spaced list under a toolbar, driven by
 * WinningsViewModel. onCreate injects dependencies, binds the toolbar's clicks to the view model,
 * renders states through ViewStateObserver and reacts to one-off effects with a toast, a share
 * chooser, a share request or finishing. The view model comes lazily from ViewModelInitializer,
 * and a lifecycle observer also forces its creation at ON_CREATE.
 */
package com.jaldavex.winnings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavex.sdk.extension.keepPaddingOnInsets
import com.jaldavex.sdk.extension.makeStatusBarTransparent
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import app.winnings.binding.WinningsListBinding
import app.ui.decoration.SpacingItemDecoration
import app.lifecycle2.bindEffectsToActivity as bindToEvents
import app.lifecycle2.bindStateToActivity as bindToState
import app.logging2.logThrowable
import com.jaldavex.architecture.extensions.exhaustive

class WinningsActivity : LocaleWrappingActivity() {

    /**
     * Supplies the view model instance that SavedStateViewModelFactory returns.
     */
    lateinit var viewModelFactory: WinningsViewModel.ViewModelFactory

    private val viewModel: WinningsViewModel by lazy(ViewModelInitializer(this, this)).also {
        // The view model gets created as soon as the activity reaches ON_CREATE
        lifecycle.addObserver(ViewModelCreateObserver(it, this))
    }

    private val binding: WinningsListBinding by lazy {
        WinningsListBinding.inflate(layoutInflater)
    }

    /**
     * Back presses go to the view model's onValidateClick rather than the default handling, and
     * this screen only finishes when a Back effect arrives.
     */
    override fun onBackPressed() = viewModel.onValidateClick()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the first viewModel read below, because creating the view model reads
        // the injected viewModelFactory.
        winningsComponent(this).inject(this)
        setContentView(binding.root)
        makeStatusBarTransparent()

        val toolbar = binding.winningsToolbar.root
        toolbar.keepPaddingOnInsets()

        viewModel.bindToolbarClicks(toolbar.buttonClickRelay)

        val adapter = WinningsAdapter(
            username = intent.getStringExtra(EXTRA_WINNINGS_USERNAME) as String,
            onValidateClick = { viewModel.onClose() }
        )
        binding.winningsList.apply {
            layoutManager = LinearLayoutManager(this@WinningsActivity)
            this.adapter = adapter

            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.winnings_horizontal_spacing)
            addItemDecoration(SpacingItemDecoration(horizontalSpacing))
        }

        viewModel.bindToState(this, ViewStateObserver(toolbar, adapter))
        viewModel.bindToEvents(this) { event ->
            when (event) {
                WinningsViewEffect.Close -> Toast.makeText(
                    this,
                    R.string.winnings_close_message,
                    Toast.LENGTH_SHORT
                ).show()

                is WinningsViewEffect.OpenShareActivity -> {
                    // A failure to start the chooser is logged instead of crashing the screen.
                    try {
                        startActivity(Intent.createChooser(event.intent, resources.getText(R.string.winnings_share_title)))
                    } catch (e1: Exception) {
                        logThrowable(e1)
                    }
                }

                WinningsViewEffect.Back -> finish()
                // Share (the toolbar button) and CaptureView (a screenshot) both share the list and differ only in the flag passed.
                WinningsViewEffect.Share -> viewModel.onShare(true, binding.winningsList)
                WinningsViewEffect.CaptureView -> viewModel.onShare(false, binding.winningsList)
            }.exhaustive
        }
    }

    companion object {

        private const val EXTRA_WINNINGS_USERNAME = "winnings_username"

        /**
         * Builds the launch intent with the username extra that onCreate requires.
         */
        fun newIntent(context: Context, userName: String) = Intent(context, WinningsActivity::class.java).apply {
            putExtra(EXTRA_WINNINGS_USERNAME, userName)
        }
    }
}

// The list screen's views: its placeholder include holds the toolbar.
private val WinningsListBinding.winningsToolbar get() = placeholder
/**
 * Lets the activity refer to the binding's recyclerView as the winnings list.
 */
private val WinningsListBinding.winningsList get() = recyclerView
