/*
 * Holds the activation form's state and runs activation requests. bindActivationCode turns each
 * text value into the button's enabled flag. activate blocks overlapping requests, shows loading,
 * and reports success or failure to the listener set through setActivityViewModel. All
 * subscriptions share one CompositeDisposable that detach clears, so callers must bind again after
 * detach.
 */
package com.jaldavex.documents.ui.home.tiles

import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.documents.ui.home.DocumentsHomeListener
import com.jaldavex.sdk.extension.addTo
import app.ids.StateHolder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import tracking.documents.DocumentUploadTracker as DocumentsAnalyticsManager
import app.identity.verification.ActivatePostResponse

class ActivationCodeViewModel(
    private val documentManager: DocumentManager,
    private val analyticsManager: DocumentsAnalyticsManager
) : StateHolder<ActivationCodeViewState, HomeTiles>(ActivationCodeViewState()) {

    /**
     * Null until setActivityViewModel and after detach; while null, results reach no listener
     * because of the safe calls.
     */
    private var activityViewModel: DocumentsHomeListener? = null
    /**
     * True from the start of activate until a result or detach; any activate call in that window
     * does nothing.
     */
    private var isClickInProgress = false
    private val disposables = CompositeDisposable()

    /**
     * Whitespace counts as input: "" gives false, " " gives true.
     */
    private fun updateButtonState(input: String) {
        updateState { copy(isButtonEnabled = input.isNotEmpty()) }
    }

    fun setActivityViewModel(activityViewModel: DocumentsHomeListener) {
        this.activityViewModel = activityViewModel
    }

    fun bindActivationCode(observable: Observable<String>) {
        observable.subscribe {
            updateButtonState(it)
        }.addTo(disposables)
    }

    /**
     * The result reaches the UI at the later of the response and the two-second timer: a response
     * at 0.5 s is handled at 2 s, and one at 3 s at 3 s.
     */
    fun activate(code: String) {
        if (!isClickInProgress) {
            isClickInProgress = true
            updateState { copy(isButtonLoading = true) }
            // The response is held back until at least two seconds have passed
            Single.zip(
                documentManager.activate(code),
                Single.timer(2, TimeUnit.SECONDS),
                BiFunction { postResponse: ActivatePostResponse, _: Long -> postResponse }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe { response, error ->

                isClickInProgress = false
                // Loading is cleared before the listener is called, whatever the outcome.
                updateState { copy(isButtonLoading = false) }

                // Error is checked first, so response is read only when the call succeeded.
                if (error == null && response.isSuccess) {
                    analyticsManager.trackAccountValidation("MyAccount/Documents")
                    activityViewModel?.onPrimaryAction()
                } else {
                    activityViewModel?.onActivationCodeError()
                }
            }.addTo(disposables)
        }
    }

    /**
     * Clearing disposables cancels any running activation, so its callback never resets the flag;
     * the flag and loading state are reset here instead.
     */
    fun detach() {
        activityViewModel = null
        disposables.clear()
        if (isClickInProgress) {
            isClickInProgress = false
            updateState { copy(isButtonLoading = false) }
        }
    }
}
