/*
 * Backs the HTML full-screen activity. It reads the in-app message from saved state, builds the
 * initial view state from its HtmlFullscreen template, and turns the first click on each control
 * into effects. put writes the message under the key the constructor reads, so the activity must
 * be started with an intent built that way.
 */
package com.jaldavex.inappmessage.ui.html

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.inappmessage.model.HtmlFullscreen
import com.jaldavex.inappmessage.model.InAppMessage
import app.injection.factory.ViewModelAssistedFactory
import app.inappmessage.InAppMessageManager
import io.reactivex.Observable
import app.logging2.logThrowable as safeThrow
import io.reactivex.disposables.Disposable

class HtmlFullscreenViewModel(
    appContext: Context,
    savedStateHandle: SavedStateHandle,
    private val inAppCommunicationManager: InAppMessageManager
) : ActivityBaseViewModel<HtmlFullscreenViewState, HtmlFullscreenViewEffect>(
    appContext,
    HtmlFullscreenViewState(),
    savedStateHandle = savedStateHandle
) {

    companion object ViewModelIntentFactory {

        fun put(intent: Intent, inAppMessage: InAppMessage) {
            check(inAppMessage.template is HtmlFullscreen) {
                "HtmlFullscreenViewModel requires a HtmlFullscreen template."
            }

            intent.putExtra("InAppMessageExtra", inAppMessage)
        }
    }

    /**
     * Throws NullPointerException when the extra is missing.
     */
    private val inAppMessage: InAppMessage = savedStateHandle.get<InAppMessage>("InAppMessageExtra")!!

    init {
        val htmlFullscreen = inAppMessage.template as HtmlFullscreen
        updateState {
            HtmlFullscreenViewState(
                url = htmlFullscreen.url,
                isCtaVisible = !htmlFullscreen.actionCta.isNullOrBlank(),
                cta = htmlFullscreen.actionCta,
            )
        }
    }

    /**
     * This runs on every resume, so both manager calls repeat each time the activity returns to
     * the foreground.
     */
    override fun onResume() {
        inAppCommunicationManager.acknowledgeMessage(inAppMessage)
        inAppCommunicationManager.dismissMessage(inAppMessage.identifier)
    }

    private fun Disposable.disposeOnCleared() = addDisposable()

    fun interface Factory : ViewModelAssistedFactory<HtmlFullscreenViewModel>

    fun bindCloseClicks(clicks: Observable<Unit>) {
        // firstOrError takes only the first click, so later taps do nothing.
        clicks.firstOrError().subscribe { _ ->
            sendEffect(HtmlFullscreenViewEffect.Close)
        }.disposeOnCleared()
    }

    fun bindCtaClicks(clicks: Observable<Unit>) {
        // When actionCtaLink is set, GoToDeeplink is sent before Close. Without a link, an
        // IllegalStateException goes to safeThrow, and Close is still sent.
        clicks.firstOrError().subscribe { _ ->
            (inAppMessage.template as HtmlFullscreen).actionCtaLink?.let {
                sendEffect(HtmlFullscreenViewEffect.GoToDeeplink(it))
            } ?: IllegalStateException("CTA clicked without CTA link?").safeThrow()

            sendEffect(HtmlFullscreenViewEffect.Close)
        }.disposeOnCleared()
    }
}
