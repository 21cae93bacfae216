/*
 * Drives the digest recap screen: it turns the manager's stored digests into row events, tracks
 * which digest types the user has satisfied, and submits answers for validation. Three flags are
 * recomputed from the displayed list whenever it changes, then flipped by the rows' listener
 * callbacks. The submit button state lives in a StateUI BehaviorSubject: it is enabled only when
 * all three flags are true, and shows loading while a request runs. When the server answers, the
 * view either gets a new digest list or finish closes it through a one-shot ViewEffect.
 */
package com.jaldavex.login.digest

import app.forgotpassword.tracking.ForgotPasswordTracker
import android.annotation.SuppressLint
import auth.AccountUpdateState
import com.jaldavex.limits.model.Limits
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.domain.user.Digest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.common.listener.ActionListener
import app.digest.login.DigestLoginEvent

class DigestPresenter(
    private val analyticsManager: ForgotPasswordTracker,
    private val digestManager: DigestManager,
    private val limitsDataAccessor: () -> Limits,
    private val goToTncFunction: () -> Unit,
    private val birthdateDataAccess: () -> String,
    private val finishOnSuccess: Boolean
) : ActionListener, TncListener, DigestBirthdateListener {

    /**
     * The initial false is overwritten by the init subscription before any callback can run.
     */
    private var limitOk = false

    private var tncAccepted = false
    private var birthdateOk = false

    private val initStateUI = StateUI(false, false)
    private val stateUIRelay: BehaviorSubject<StateUI> = BehaviorSubject.createDefault(initStateUI)
    val stateUIObservable: Observable<StateUI> = stateUIRelay.distinctUntilChanged()

    private val viewEffectRelay: PublishSubject<ViewEffect> = PublishSubject.create()
    val viewEffectObservable: Observable<ViewEffect> = viewEffectRelay

    private val digestsUIRelay = BehaviorSubject.createDefault<List<DigestLoginEvent>>(emptyList())
    val digestsUIObservable: Observable<List<DigestLoginEvent>> = digestsUIRelay


    init {
        // A digest type is only pending while it is still displayed
        digestsUIObservable.subscribe { digests ->
            with(digests) {
                limitOk = !any { it is DigestLoginEvent.LimitsEvent }
                tncAccepted = !any { it is DigestLoginEvent.TncEvent }
                birthdateOk = !any { it is DigestLoginEvent.BirthdateEvent }
            }
        }.discardDisposable()

        // This must come after the subscription so the flags follow the real list; the manager's
        // digests are read once here and are not observed afterwards.
        digestsUIRelay.onNext(digestManager.getDigests().toDigestUIs())
    }

    private fun getCurrentStateUI(): StateUI = stateUIRelay.value ?: initStateUI

    private fun getDigests(): List<Digest> = digestManager.getDigests()

    fun getDigestUIs(): List<DigestLoginEvent> = digestsUIRelay.value ?: emptyList()

    @SuppressLint("CheckResult")
    fun submitDigests() {
        // The enabled flag is kept and only loading is switched on.
        updateState(getCurrentStateUI().submitButtonIsEnabled, true)
        // The result of subscribe is not kept, and no scheduler is set here, so the callbacks run
        // on whatever thread the validation Single emits on.
        digestManager.validateDigests(getDigests().toDigestRequests()).subscribe(
            { state ->
                if (state is DigestManager.HandlingDigestState.Validate) {
                    finish()
                } else if (state is DigestManager.HandlingDigestState.DigestToValidate) {
                    // Emitting the list recomputes the flags before the next line reads them. For
                    // example, if the server returns only a birthdate digest, birthdateOk is false
                    // and submit stays disabled until showError.
                    digestsUIRelay.onNext(state.digests.toDigestUIs())
                    updateState(limitOk && tncAccepted && birthdateOk, false)
                }
            },
            {
                // On error, including after the single SSL retry, loading stops and the view
                // closes without validating.
                updateState(getCurrentStateUI().submitButtonIsEnabled, false)
                emitViewEffect(ViewEffect.CLOSE)
            }
        )
    }

    fun trackRecapScreen() {
        analyticsManager.trackOpenScreen("Login/RecapLogin")
    }

    fun resetDigest() {
        digestManager.markDigestValidating()
    }

    /**
     * Completes the digest when requested, stops the loading and closes the view
     */
    fun finish() {
        // Credentials are restored only when finishOnSuccess is set; the view closes in both
        // cases.
        if (finishOnSuccess) {
            digestManager.completeDigest()
        }
        updateState(getCurrentStateUI().submitButtonIsEnabled, false)
        emitViewEffect(ViewEffect.CLOSE)
    }

    // Birthdate digest not valid
    override fun showLoading() {
        birthdateOk = false
        // Submit is disabled whatever the other flags are, and the loading flag is kept.
        updateState(false, getCurrentStateUI().submitButtonIsLoading)
    }

    // Limits digest accepted
    override fun onDismiss() {
        limitOk = true
        // submitIfAllOk can only enable submit; disabling is done only by the negative callbacks.
        submitIfAllOk()
    }

    // Tnc digest accepted
    override fun onStart() {
        tncAccepted = true
        submitIfAllOk()
    }

    // Limits digest not accepted
    override fun onRetry() {
        limitOk = false
        updateState(false, getCurrentStateUI().submitButtonIsLoading)
    }

    // Tnc digest not accepted
    override fun onStop() {
        tncAccepted = false
        updateState(false, getCurrentStateUI().submitButtonIsLoading)
    }

    // Birthdate digest valid
    override fun showError() {
        birthdateOk = true
        submitIfAllOk()
    }

    // For tnc digest
    override fun onDestroy() {
        goToTncFunction()
    }

    /**
     * Limits and birthdate values are read from the lambdas when the request is built, so they
     * reflect the current input; Tnc sends only its id.
     */
    private fun Digest.toDigestRequest() = when (this) {
        is Digest.Limits -> AccountUpdateState.LimitsUpdated(id, limitsDataAccessor())
        is Digest.Tnc -> AccountUpdateState.Identified(id)
        is Digest.Birthdate -> AccountUpdateState.BirthdateVerification(id, birthdateDataAccess())
    }

    private fun List<Digest>.toDigestRequests() = map { it.toDigestRequest() }

    private fun List<Digest>.toDigestUIs() = map { it.toDigestUI() }

    private fun Digest.toDigestUI(): DigestLoginEvent {
        return when (this) {
            is Digest.Limits -> DigestLoginEvent.LimitsEvent(this, this@DigestPresenter)
            is Digest.Tnc -> DigestLoginEvent.TncEvent(popupText, this@DigestPresenter)
            is Digest.Birthdate -> DigestLoginEvent.BirthdateEvent(this@DigestPresenter)
        }
    }

    private fun submitIfAllOk() {
        // With limits and Tnc accepted but the birthdate invalid, nothing changes and the button
        // stays as it was.
        if (limitOk && tncAccepted && birthdateOk) {
            updateState(true, getCurrentStateUI().submitButtonIsLoading)
        }
    }

    private fun emitViewEffect(viewEffect: ViewEffect) {
        viewEffectRelay.onNext(viewEffect)
    }

    private fun updateState(isEnabled: Boolean, isLoading: Boolean) {
        // copy keeps any other fields, and distinctUntilChanged uses data-class equality, so an
        // identical state is not emitted again.
        stateUIRelay.onNext(getCurrentStateUI().copy(submitButtonIsEnabled = isEnabled, submitButtonIsLoading = isLoading))
    }

    interface Factory {
        fun create(
            limitsDataAccessor: () -> Limits,
            goToTncFunction: () -> Unit,
            birthdateDataAccess: () -> String,
            finishOnSuccess: Boolean
        ) : DigestPresenter
    }

    data class StateUI(val submitButtonIsEnabled: Boolean, val submitButtonIsLoading: Boolean)

    /**
     * Sent through a PublishSubject, so CLOSE reaches only current subscribers and is never
     * replayed.
     */
    enum class ViewEffect {
        CLOSE
    }
}
