package com.jaldavex.limits.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.jaldavex.limits.ui.poker.PokerTimeLimitsCardView
import app.poker.PokerTimeLimitsViewState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemView
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import app.limits.databinding.LimitsFragmentBinding
import app.ui.decoration.SpacingItemDecoration
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import limits.R
import message.TransientAppMessage
import app.ui.scroll.ScrollOffsetHelper
import app.ids.ThemeAwareViewModel as ThemedViewModel
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive

/**
 * Screen for viewing and saving limits: the view model is wired to the sport limits card's relays,
 * and the screen renders its state and carries out its one-off effects.
 */
class LimitsActivity : LocaleWrappingActivity(), ToolbarHost {

    private lateinit var binding: LimitsFragmentBinding
    /**
     * Built on first access through adapterOf, which happens in onCreate when the first state is
     * rendered or the list is set up.
     */
    private val adapter = lazy { LimitsAdapter(this) }
    /**
     * Built once, on first read; the cast requires the application to implement the factory owner
     * interface, and the activity's intent extras are handed to the factory.
     */
    private val viewModel = lazy {
        val factory = (application as ViewModelFactoryComponent).viewModelFactory
            .create(this, intent.extras)
        val model = ViewModelProvider(this, factory).get(LimitsActivityViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + LimitsActivityViewModel::class.java)
        if (model is ThemedViewModel) {
            model.applyTheme(theme)
        }
        // Registering the model as a lifecycle observer lets it react to this activity's lifecycle
        // events; because this runs inside the lazy block, it is added only once.
        if (model is ActivityBaseViewModel<*, *>) {
            lifecycle.addObserver(model)
        }
        model
    }
    private val adapterOf: LimitsAdapter get() = adapter.value
    private val viewModelOf: LimitsActivityViewModel get() = viewModel.value

    override fun getToolbar(): JaldavexToolbar = binding.toolbar.toolbar

    /**
     * Runs after each layout pass of the scroll view; if a limits item holds focus, it is scrolled
     * back into view so a resize does not leave it hidden.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        if (view === binding.scrollView) {
            when (val focus = currentFocus) {
                is LimitsItemView -> scrollToItem(focus)
            }
        }
    }

    init {
        // Creates the view model as soon as the activity reaches ON_CREATE.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event === Lifecycle.Event.ON_CREATE) {
                    // Reading the value only forces the lazy; if onCreate has already read it,
                    // this does nothing. The observer then removes itself, so this runs at most
                    // once.
                    viewModel.value
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LimitsFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after inflate and setContentView, since every binding below reads views from
        // binding.
        viewModelOf.run {
            bindLimitsViewModel(binding.limitsCardview.limitsView.viewModel)
            bindAreLimitsValid(binding.limitsCardview.limitsView.limitsValidationRelay)
            bindSaveResult(binding.limitsCardview.limitsView.limitsFetchingRelay)
            bindSaveResultWithUpdate(binding.limitsCardview.limitsView.limitsUpdatedRelay)
            bindPendingNotifications(binding.limitsCardview.limitsView.pendingLimitsRelay)
            bindPokerLimits(binding.limitsCardview.limitsView.pokerLimitsRelay)
            // bindView ends the click stream when the button detaches from its window, so clicks
            // are not delivered after that.
            bindSaveClick(
                binding.myLimitsButtonOk.clicks()
                    .compose(RxLifecycleAndroid.bindView(binding.myLimitsButtonOk))
            )
            // Each state re-applies every view, so the views always match the latest state rather
            // than a sequence of changes.
            bindStateToActivity(this@LimitsActivity) { state ->
                binding.progressBarLoader.setVisible(state.isProgressBarDisplayed)
                binding.limitsCardview.setVisible(state.isLimitsCardViewDisplayed)
                binding.myLimitsButtonOk.isEnabled = state.isButtonOkEnabled
                // The button's loading indicator follows isButtonOkLoading; for example, a state
                // with it true starts loading, and the next state with it false stops it.
                if (state.isButtonOkLoading) {
                    binding.myLimitsButtonOk.startLoading()
                } else {
                    binding.myLimitsButtonOk.stopLoading()
                }
                binding.myLimitsNotificationTitle.setVisible(state.displayPendingNotifications)
                binding.myLimitsNotificationRecyclerview.setVisible(state.displayPendingNotifications)
                // The whole notification list is handed to the adapter on every state, even when
                // only another field changed.
                adapterOf.setItems(state.pendingNotifications)
                binding.pokerLimitsCard.bind(state.pokerTimeLimitsViewState)
            }
            // exhaustive turns the when into an expression, so adding a new effect type without
            // handling it here fails to compile.
            bindEffectsToActivity(this@LimitsActivity) { effect ->
                when (effect) {
                    is LimitsActivityViewEffect.QuitLimits -> finish()
                    is LimitsActivityViewEffect.UpdateLimits -> binding.limitsCardview.limitsView.viewModel.saveLimits()
                    is LimitsActivityViewEffect.ClearKeyboard -> binding.limitsCardview.limitsView.hideKeyboards()
                    is LimitsActivityViewEffect.DisplayConfirmationDialog -> showMessage(effect.transientAppMessage)
                }.exhaustive
            }
        }

        // The list gets vertical layout and spacing taken from the dialog_padding dimension.
        with(binding.myLimitsNotificationRecyclerview) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dialog_padding)))
            adapter = adapterOf
        }

        // Paired with the removal in onDestroy.
        binding.scrollView.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDestroy() {
        binding.scrollView.removeOnLayoutChangeListener(layoutChangeListener)
        // Clearing the adapter drops the list's reference to it before the activity is destroyed.
        binding.myLimitsNotificationRecyclerview.adapter = null
        super.onDestroy()
    }

    private fun scrollToItem(item: LimitsItemView) {
        ScrollOffsetHelper.scrollToView(binding.scrollView, item)
    }

    private fun showMessage(message: TransientAppMessage) {
        // The tag check skips showing the dialog if one with this tag is already shown, so
        // repeated confirmation effects do not stack dialogs.
        if (supportFragmentManager.findFragmentByTag("SimpleTransientDialogFragment") == null) {
            AppMessageDialog.newInstance(message).showFromActivity(this, "SimpleTransientDialogFragment")
        }
    }

    companion object {

        /**
         * The intent carries no extras, so the view model factory receives no extras from it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LimitsActivity::class.java)
        }
    }
}

/**
 * Lets the lazy view model block call applyTheme, which forwards the activity theme to setTheme.
 */
private fun ThemedViewModel.applyTheme(theme: Resources.Theme) = setTheme(theme)

/**
 * Lets state rendering call bind, which forwards to the card's bindState.
 */
private fun PokerTimeLimitsCardView.bind(state: PokerTimeLimitsViewState) = bindState(state)

// The screen's views under the names it reads them by.
private val LimitsFragmentBinding.toolbar get() = footer
private val LimitsFragmentBinding.limitsCardview get() = sportLimitsCard
private val LimitsFragmentBinding.myLimitsButtonOk get() = saveButton
private val LimitsFragmentBinding.progressBarLoader get() = progressBar
private val LimitsFragmentBinding.myLimitsNotificationTitle get() = titleText
private val LimitsFragmentBinding.myLimitsNotificationRecyclerview get() = limitsList
