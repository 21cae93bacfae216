/*
 * Shows a timed in-app message offer on a reused chrono layout and passes the user's choices to a
 * saved-state view model. createIntent puts the message into the intent extras, and those extras
 * seed the view model's SavedStateHandle. In onCreate, injection has to run before the view model
 * is first read, because the lazy factory uses the injected factory. After that, each state
 * emission redraws every view, and effects either open a web link or finish the activity. The
 * three button click streams are handed to the view model, and the countdown reaching zero also
 * calls close().
 */
package com.jaldavex.inappmessage.ui.tls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.core.text.toSpannable
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ids.ThemeAwareViewModel
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.mission.MissionNavigator
import com.jaldavex.sdk.extension.fadeOut
import com.jaldavex.sdk.extension.formatFreebets
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import app.mission.binding.MissionChronoBinding
import app.mission.injector
import javax.inject.Inject
import com.jakewharton.rxbinding3.view.clicks
import app.lifecycle2.bindEffectsToActivity
import app.lifecycle2.bindStateToActivity
import com.jaldavex.architecture.extensions.exhaustive

class TopLoyalSpenderActivity : LocaleWrappingActivity() {

    @Inject
    lateinit var viewModelFactory: TopLoyalSpenderViewModel.Factory

    @Inject
    lateinit var navigator: MissionNavigator

    companion object {
        fun createIntent(
            context: Context,
            inAppMessage: InAppMessage,
        ): Intent {
            return Intent(context, TopLoyalSpenderActivity::class.java).apply {
                TopLoyalSpenderViewModel.putInAppMessage(this, inAppMessage)
            }
        }
    }

    /**
     * The layout is inflated on first access, which happens at setContentView in onCreate.
     */
    private val bindingLazy = lazy { MissionChronoBinding.inflate(layoutInflater) }
    private val binding: MissionChronoBinding by bindingLazy

    private val viewModelLazy = lazy {
        // The intent extras serve as default arguments, so the handle given to the injected
        // factory already holds the message put there by createIntent.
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
        // The provider is scoped to this activity's ViewModelStore, so a recreated activity
        // receives the retained instance instead of a new one.
        val viewModel = ViewModelProvider(this, factory).get(TopLoyalSpenderViewModel::class.java)
            ?: throw IllegalStateException(
                "The ViewModel cannot be provided: " + TopLoyalSpenderViewModel::class.java
            )
        if (viewModel is ThemeAwareViewModel) {
            viewModel.setTheme(theme)
        }
        if (viewModel is ActivityBaseViewModel<*, *>) {
            lifecycle.addObserver(viewModel)
        }
        viewModel
    }
    private val viewModel: TopLoyalSpenderViewModel by viewModelLazy

    init {
        // Creates the view model as soon as the activity reaches ON_CREATE.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Reading value forces the lazy to run. Removing the observer makes this a
                    // one-shot, and if onCreate already read the view model, the read is a no-op.
                    viewModelLazy.value
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(binding.root)
        injector().injectTopLoyalSpender(this)
        with(viewModel) {
            // Every emission rewrites all views from the full state, so no field depends on the
            // previous render.
            bindStateToActivity(this@TopLoyalSpenderActivity) { state ->
                with(binding) {
                    setVisible(inappmessageTlsTitle2, state.isTitle2Visible)
                    setVisible(inappmessageTlsSublineAction, state.isSubActionVisible)
                    // A null title clears the text because the safe-call chain yields null.
                    setTextAnimated(
                        inappmessageTlsTitle2,
                        state.title2?.toUpperCase()?.toSpannable()
                    )
                    setTextAnimated(
                        inappmessageTlsTitle1,
                        state.title1
                            ?.toUpperCase()
                            ?.toSpannable()
                            ?.applyStyle(state.isApplyFreebetStyle)
                    )
                    setTextAnimated(
                        inappmessageTlsTitle3,
                        state.title3?.toUpperCase()?.toSpannable()
                    )
                    inappmessageTlsAction.text = state.actionTitle
                        ?.toSpannable()
                        ?.applyStyle(state.isApplyFreebetStyle)
                    inappmessageTlsSublineAction.text = state.subActionTitle
                        ?.toSpannable()
                        ?.applyStyle(state.isApplyFreebetStyle)
                    setVisible(inappmessageTlsOptOut, state.isCtaOptOutVisible)
                    inappmessageTlsOptOut.text = state.ctaOptOutTitle
                    inappmessageTlsCta.setText(state.ctaActionTitle)
                    inappmessageTlsLater.setText(state.ctaLaterTitle)
                    // The primary button's loading indicator follows state.isLoading on every
                    // emission, switching on for true and off for false.
                    if (state.isLoading) {
                        inappmessageTlsCta.startLoading()
                    } else {
                        inappmessageTlsCta.stopLoading()
                    }
                    inappmessageTlsTimer.setDeadline(state.expirationDateLocalMs)
                    // The callback is reassigned on every state, and the most recent assignment is
                    // the one used when the deadline passes.
                    inappmessageTlsTimer.onTimerReachZero = { viewModel.close() }
                }
            }
            // Adding .exhaustive turns the when into an expression, so a new effect subtype fails
            // to compile until it gets a branch here.
            bindEffectsToActivity(
                this@TopLoyalSpenderActivity,
                onEffectSent = { effect ->
                    when (effect) {
                        is TopLoyalSpenderViewEffect.GoToDeeplink -> {
                            // The third argument is passed as null, and sourceName comes from the
                            // effect.
                            navigator.openMissionWebLink(
                                this@TopLoyalSpenderActivity,
                                effect.deeplink,
                                null,
                                sourceName = effect.sourceName
                            )
                        }
                        TopLoyalSpenderViewEffect.Close -> {
                            finish()
                        }
                    }.exhaustive
                }
            )
            // Only the click observables are created here, and subscribing to them is up to the
            // view model's bind methods.
            bindOptOutClicks(ViewClicks.clicks(binding.inappmessageTlsOptOut))
            bindOptInClicks(ViewClicks.clicks(binding.inappmessageTlsCta))
            bindCloseClicks(ViewClicks.clicks(binding.inappmessageTlsLater))
        }
    }

    /**
     * Only views that are currently visible get fadeOut before the new text. Hidden views just
     * have their text replaced.
     */
    private fun setTextAnimated(view: TextView, spannable: Spannable?) {
        with(view) {
            if (visibility == View.VISIBLE) fadeOut()
            this.text = spannable
        }
    }

    /**
     * Returns the receiver itself. When the flag is false, the text passes through unchanged;
     * otherwise formatFreebets is called on it with this activity as context.
     */
    private fun Spannable.applyStyle(isApplyFreebetStyle: Boolean): Spannable {
        return this.apply {
            if (isApplyFreebetStyle) {
                formatFreebets(this@TopLoyalSpenderActivity)
            }
        }
    }

    private fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    private object ViewClicks {
        // Wraps the rxbinding clicks extension so the calls in onCreate read as ViewClicks.clicks.
        fun clicks(view: View) = view.clicks()
    }
}

// The chrono layout's views as this screen uses them: the amount in its title line, the action in
// its description, the countdown in its chronometer, later and opt-out as its second button and footer.
private val MissionChronoBinding.inappmessageTlsTitle1 get() = title
private val MissionChronoBinding.inappmessageTlsTitle2 get() = value
private val MissionChronoBinding.inappmessageTlsTitle3 get() = subtitle
private val MissionChronoBinding.inappmessageTlsAction get() = description
private val MissionChronoBinding.inappmessageTlsSublineAction get() = caption
/**
 * The primary button is the call to action: it shows loading and feeds bindOptInClicks.
 */
private val MissionChronoBinding.inappmessageTlsCta get() = primaryButton
private val MissionChronoBinding.inappmessageTlsLater get() = secondaryButton
private val MissionChronoBinding.inappmessageTlsOptOut get() = footer
/**
 * The chronometer receives state.expirationDateLocalMs as its deadline and triggers close when it
 * reaches zero.
 */
private val MissionChronoBinding.inappmessageTlsTimer get() = chronometer
