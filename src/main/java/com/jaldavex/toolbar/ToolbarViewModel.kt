/*
 * Keeps the simple toolbar's visibility state in a StateHolder that starts from a default
 * SimpleToolbarViewState, and relays close and share clicks. The adult logo flag is set from
 * regulationBehavior.onBackPressed() at construction and is ANDed with it on every
 * setConfiguration, so a configuration can hide the logo but never force it on.
 */
package com.jaldavex.toolbar

import app.ids.StateHolder
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject

class ToolbarViewModel @Inject constructor(
    private val regulationBehavior: BackPressHandler
) : StateHolder<SimpleToolbarViewState, Unit> (SimpleToolbarViewState()) {

    /**
     * A PublishRelay keeps no history, so subscribers see only clicks made after they subscribe.
     */
    private val clickRelay = PublishRelay.create<ToolbarClickEvent>()
    val clickEvents: Observable<ToolbarClickEvent> = clickRelay

    init {
        updateState {
            copy(isAdultLogoVisible = regulationBehavior.onBackPressed())
        }
    }

    fun setConfiguration(configuration: SimpleToolbarViewState) {
        updateState {
            copy(
                isAdultLogoVisible = configuration.isAdultLogoVisible && regulationBehavior.onBackPressed(),
                isCloseVisible = configuration.isCloseVisible,
                isShareVisible = configuration.isShareVisible,
                isProgressVisible = configuration.isProgressVisible
            )
        }
    }

    fun emitCloseClick() {
        clickRelay.accept(ToolbarClickEvent.CloseClick)
    }

    fun emitShareClick() {
        clickRelay.accept(ToolbarClickEvent.ShareClick)
    }
}
