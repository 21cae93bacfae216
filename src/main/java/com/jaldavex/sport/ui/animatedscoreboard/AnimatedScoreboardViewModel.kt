/*
 * Keeps the scoreboard's visibility state and turns widget states and close clicks into events for
 * the host. loadEvent sends a StartLoading effect and shows only the loader. Later widget states
 * switch the layout to the web view or to the error text, and publish IsLoaded or LoadingError on
 * eventsRelay.
 */
package com.jaldavex.sport.ui.animatedscoreboard

import android.content.Context
import app.ids.StateHolder
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sport.obraria.configuration.AnimatedScoreboardWidgetConfiguration
import com.jaldavex.sport.ui.widget.BottomSheetActivityEffectState as ContentViewState
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import sport.R
import app.sport.model.SportEventType

class AnimatedScoreboardViewModel(
    private val appContext: Context,
    private val cdnUrl: String,
) : StateHolder<AnimatedScoreboardViewState, AnimatedScoreboardAction>(
    currentViewState = AnimatedScoreboardViewState()
) {
    /**
     * This is null until the first load, so the first loadEvent call always goes ahead.
     */
    private var currentEventId: Int? = null

    /**
     * A PublishRelay does not replay, so a host that subscribes after IsLoaded or LoadingError has
     * been emitted misses that event.
     */
    private val eventsSubject = PublishRelay.create<AnimatedScoreboardEvent>()
    val eventsRelay: Observable<AnimatedScoreboardEvent> get() = eventsSubject

    val onCloseClickConsumer: Consumer<Any> = Consumer<Any> { onCloseClicked() }

    private fun onCloseClicked() {
        eventsSubject.accept(AnimatedScoreboardEvent.CloseClicked)
    }

    fun subscribeToEvents(eventsRelay: Observable<ContentViewState>) {
        eventsRelay.subscribe {
            handleContentState(it)
        }.discardDisposable()
    }

    private fun handleContentState(event: ContentViewState) {
        when (event) {
            // Hidden marks the widget as loaded: the web view and close button are shown, the
            // loader is hidden, and then IsLoaded is published; errorTextVisible keeps its value.
            ContentViewState.Hidden -> {
                updateState {
                    copy(
                        webWiewVisible = true,
                        loaderVisible = false,
                        closeButtonVisible = true
                    )
                }
                eventsSubject.accept(AnimatedScoreboardEvent.IsLoaded)
            }
            // This only turns the loader on; the other three flags keep their values.
            ContentViewState.Expanded -> {
                updateState {
                    copy(loaderVisible = true)
                }
            }
            // This state counts as a load failure: the error text and close button replace the web
            // view and loader, and then LoadingError is published.
            ContentViewState.Collapsed -> {
                updateState {
                    copy(
                        webWiewVisible = false,
                        loaderVisible = false,
                        closeButtonVisible = true,
                        errorTextVisible = true
                    )
                }

                eventsSubject.accept(AnimatedScoreboardEvent.LoadingError)
            }
        }.exhaustive
    }

    fun loadEvent(eventId: Int, eventType: SportEventType) {
        // For example, loadEvent(42, type) followed by loadEvent(42, otherType) sends one
        // StartLoading; a change of eventType alone does not reload.
        if (currentEventId != eventId) {
            currentEventId = eventId
            sendEffect(
                AnimatedScoreboardAction.StartLoading(
                    configuration = AnimatedScoreboardWidgetConfiguration(
                        matchId = eventId,
                        bannerColorInt = appContext.getColor(R.color.animated_scoreboard_banner),
                        cdnUrl = cdnUrl,
                        eventType = eventType
                    ),
                )
            )
            // This resets to the loader-only layout and clears any earlier error text, so each new
            // event starts out loading.
            updateState {
                copy(
                    loaderVisible = true,
                    webWiewVisible = false,
                    closeButtonVisible = false,
                    errorTextVisible = false
                )
            }
        }
    }
}
