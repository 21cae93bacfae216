/*
 * Hosts a web scoreboard widget, a loader, a close button and error text, and links them to
 * AnimatedScoreboardViewModel. updateEvent asks the view model to load an event, and its
 * StartLoading effect passes a configuration to the widget. The widget's state stream goes back to
 * the view model, which sets the four visibility flags rendered here. All wiring happens in
 * onAttachedToWindow, outside edit mode.
 */
package com.jaldavex.sport.ui.animatedscoreboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import com.jaldavex.architecture.extensions.exhaustive
import app.sport.model.SportEventType
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sport.obraria.ui.widget.ObraRiaWidgetView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject
import sport.R
import sport.di.getSportInjector

class AnimatedScoreboard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The sport injector sets this in init outside edit mode only, so in edit mode updateEvent and
     * eventsRelay would fail on an uninitialised lateinit property.
     */
    @Inject
    lateinit var viewModel: AnimatedScoreboardViewModel

    init {
        LayoutInflater.from(context).inflate(R.layout.animated_scoreboard, this, true)
        if (!isInEditMode) {
            getSportInjector().injectAnimatedScoreboard(this)
        }
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.animated_scoreboard_min_height)
    }

    /**
     * The view model ignores an id equal to the last one loaded, so calling this again for the
     * same event does not restart loading.
     */
    fun updateEvent(eventId: Int, eventType: SportEventType) {
        viewModel.loadEvent(eventId, eventType)
    }

    // Bound to the view's attach state on every access
    val eventsRelay: Observable<AnimatedScoreboardEvent>
        get() = viewModel.eventsRelay.compose(RxLifecycleAndroid.bindView(this))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // The widget's Hidden, Expanded and Collapsed states are passed to the view model,
            // which turns them into the loaded, loading and error layouts.
            viewModel.subscribeToEvents(findViewById<ObraRiaWidgetView>(R.id.animated_scoreboard_webview).stateRelay)

            viewModel.bindRelayStateToView(this) { state ->
                findViewById<ObraRiaWidgetView>(R.id.animated_scoreboard_webview).setVisible(state.webWiewVisible)
                findViewById<ProgressBar>(R.id.animated_scoreboard_loader).setVisible(state.loaderVisible)
                findViewById<ImageButton>(R.id.animated_scoreboard_button_close).setVisible(state.closeButtonVisible)
                findViewById<TextView>(R.id.animated_scoreboard_error_text).setVisible(state.errorTextVisible)
            }

            // Each effect maps to one widget call: StartLoading hands over the new configuration,
            // and StopLoading halts the widget.
            viewModel.bindRelayEffectsToView(this) { effects ->
                when (effects) {
                    is AnimatedScoreboardAction.StartLoading -> {
                        findViewById<ObraRiaWidgetView>(R.id.animated_scoreboard_webview)
                            .setConfiguration(effects.configuration)
                    }
                    AnimatedScoreboardAction.StopLoading -> {
                        findViewById<ObraRiaWidgetView>(R.id.animated_scoreboard_webview)
                            .stopLoading()
                    }
                }.exhaustive
            }

            // The view model ignores the click value and publishes CloseClicked on eventsRelay;
            // bindView ends this subscription when the view detaches.
            findViewById<ImageButton>(R.id.animated_scoreboard_button_close)
                .clicks()
                .compose(RxLifecycleAndroid.bindView(this@AnimatedScoreboard))
                .subscribe(viewModel.onCloseClickConsumer::accept)
                .discardDisposable()
        }
    }
}
