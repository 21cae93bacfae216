/*
 * Drives the registration opt-in step, pushing RegisterOptinViewState updates through
 * registerViewStateBehaviorRelay and one-off navigation or popup effects through viewEffectRelay.
 * Submitted OptinData is copied into registerViewModel and register() runs. Success navigates to
 * the outro, failure shows an error popup, and both clear the button's loading flag. From
 * onResumeHook on, the terms-and-conditions state enables the button, and a ToHandle regulation
 * status redirects the user with its token. tncViewModel is lateinit and must be assigned before
 * either hook reads it.
 */
package app.register.navigation2

import com.jaldavex.register.RegisterErrorException
import com.jaldavex.register.RegisterField
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.tncfield.TermsAndConditionsViewModel
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isTrue
import app.presentation.effects.NavigationEvent as NavigationViewEffect
import app.presentation.effects.PopupViewEffect
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import app.model.offer.OptinData
import regulation.RegulationTokenManager

class RegisterOptinPresenter(private val regulationTokenManager: RegulationTokenManager): RegisterStepPresenter<RegisterOptinViewState, RegisterOptinViewEffect, OptinData>() {

    /**
     * Read by onResumeHook, onViewStateRestoredHook and the click handlers, so reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tncViewModel: TermsAndConditionsViewModel

    /*********************************************
     ****************** Overrides ***************
     ********************************************/
    override fun getExpectedStep(): Int = RegisterField.EXPECTED_STEP
    /**
     * Returns the same outro navigation that onRegisterSucceeded emits.
     */
    override fun createNextAction(): NavigationViewEffect = nextStepNavigationViewEffect

    private val nextStepNavigationViewEffect: NavigationViewEffect =
        NavigationViewEffect.NavigateTo(RegisterOptinFragmentDirections.actionToRegisterOutro())
    /**
     * Each emitted OptinData starts a full registration attempt.
     */
    override fun getEventConsumer(): Consumer<OptinData> = Consumer { onRegisterDataReceived(it) }

    /**
     * Both subscriptions are added to disposables rather than kept individually.
     */
    override fun onResumeHook() {
        tncViewModel.observeOptinState()
            .subscribe { onTncStateChanged(it) }
            .addTo(disposables)

        regulationTokenManager.statusObservable
            .subscribe { onRegulationStatusChanged(it) }
            .addTo(disposables)

        // track screen event
        registerViewModel.trackScreen("Registration/Condition")
    }

    override fun onViewStateRestoredHook() {
        // Rebuilds the view state from values already stored in registerViewModel, so a restored
        // screen shows earlier choices. Each selection flag comes from its value being non-null.
        // The godfather option is shown only when both godfather and promo opt-ins are available.
        registerViewStateBehaviorRelay.accept(state.copy(
            isNewsletterSwitchChecked = registerViewModel.isNewsletterChecked().isTrue(),
            displayPromoOptin = registerViewModel.isPromoOptinAvailable(),
            isPromoOptinSelected = registerViewModel.promoOptinValue() != null,
            promoOptinValue = registerViewModel.promoOptinValue(),
            displayGodfatherOptin = registerViewModel.isGodfatherOptinAvailable() && registerViewModel.isPromoOptinAvailable(),
            isGodfatherOptinSelected = registerViewModel.godfatherOptinValue() != null,
            godfatherOptinValue = registerViewModel.godfatherOptinValue()
        ))
        // A null opt-in set leaves tncViewModel unchanged.
        registerViewModel.optinSetValue()?.let { tncViewModel.setOptinSet(it) }
    }

    /**
     * Clears any pending step and always returns null, so this step never redirects on resolution.
     */
    override fun resolveNavigation(): NavigationViewEffect? {
        registerViewModel.pendingStepIndex = null
        return null
    }

    /*********************************************
     ****************** Public ******************
     ********************************************/
    val godfatherClicks: Consumer<Any>
    val promoClicks: Consumer<Any>
    val promoOptinToggles: Consumer<Any>

    /*********************************************
     ***************** Events *******************
     ********************************************/
    init {
        // Any value emitted to these consumers triggers its handler, and the payload itself is
        // ignored.
        godfatherClicks = Consumer { onGodfatherClicked(it) }
        promoClicks = Consumer { onPromoClicked(it) }
        promoOptinToggles = Consumer { onPromoOptinToggled(it) }
    }

    /*********************************************
     **************** Observers *****************
     ********************************************/
    private fun onTncStateChanged(tncState: Boolean) {
        // The button is enabled exactly when the terms state is true, and every other field is
        // kept from the current state.
        registerViewStateBehaviorRelay.accept(state.copy(isButtonEnabled = tncState))
    }

    private fun onRegulationStatusChanged(status: RegulationTokenManager.Status) {
        // Only ToHandle is acted on. It navigates with the token, clears loading, and then calls
        // regulationTokenHandled. Every other status is ignored.
        when (status) {
            is RegulationTokenManager.Status.ToHandle -> {
                viewEffectRelay.accept(RegisterOptinViewEffect.Navigation(
                    NavigationViewEffect.NavigateTo(
                        RegisterOptinFragmentDirections.actionBuilder()
                            .setRegulationToken(status.regulationToken)))
                )
                stopLoading()
                regulationTokenManager.regulationTokenHandled()
            }
            else -> Unit
        }
    }

    /**
     * Every submitted field is stored in registerViewModel before register() is called.
     */
    private fun onRegisterDataReceived(data: OptinData) {
        registerViewModel.apply {
            setConditions(data.conditions)
            setNewsletter(data.newsletter)
            setReferral(data.referral)
            setPromoCode(data.promoCode)
        }

        // Loading stays on until onRegisterSucceeded or onRegisterFailed calls stopLoading.
        registerViewStateBehaviorRelay.accept(state.copy(isButtonLoading = true))

        // This subscription is not added to disposables, unlike the ones made in onResumeHook.
        registerViewModel.register()
            .subscribe({ onRegisterSucceeded() }, { onRegisterFailed(it) })
            .discardDisposable()
    }

    private fun onRegisterSucceeded() {
        viewEffectRelay.accept(RegisterOptinViewEffect.Navigation(nextStepNavigationViewEffect))
        stopLoading()
    }

    private fun onRegisterFailed(error: Throwable) {
        // The popup has only a negative OK button.
        val errorCode = errorMessage(error)
        viewEffectRelay.accept(RegisterOptinViewEffect.DisplayPopup(PopupViewEffect(
            title = RegisterStrings.ERROR_TITLE,
            message = errorCode,
            negativeLabel = RegisterStrings.OK)))
        stopLoading()
    }

    /**
     * Saves the current terms checkbox state and marks navigation before leaving for the godfather
     * screen.
     */
    private fun onGodfatherClicked(o: Any) {
        registerViewModel.apply {
            setNavigating(true)
            setConditions(tncViewModel.isOptinChecked())
        }
        viewEffectRelay.accept(RegisterOptinViewEffect.Navigation(
            NavigationViewEffect.NavigateTo(
                RegisterOptinFragmentDirections.actionRegisterOptinFragmentToRegisterGodfatherFragment()))
        )
    }

    /**
     * Same sequence as onGodfatherClicked, but the destination is the promo screen.
     */
    private fun onPromoClicked(o: Any) {
        registerViewModel.apply {
            setNavigating(true)
            setConditions(tncViewModel.isOptinChecked())
        }
        viewEffectRelay.accept(RegisterOptinViewEffect.Navigation(
            NavigationViewEffect.NavigateTo(
                RegisterOptinFragmentDirections.actionRegisterOptinFragmentToRegisterPromoFragment()))
        )
    }

    private fun onPromoOptinToggled(o: Any) {
        // Forces displayPromoOptin to true. Here the godfather option depends only on godfather
        // availability, whereas onViewStateRestoredHook also requires promo availability.
        registerViewStateBehaviorRelay.accept(state.copy(
            displayPromoOptin = true,
            displayGodfatherOptin = registerViewModel.isGodfatherOptinAvailable()
        ))
    }

    /*********************************************
     *************** Private Methods ************
     ********************************************/
    private val state: RegisterOptinViewState
        get() = registerViewStateBehaviorRelay.value ?: RegisterOptinViewState()

    /**
     * Copies the current state, or a default one when the relay holds no value, and turns only
     * isButtonLoading off.
     */
    private fun stopLoading() {
        registerViewStateBehaviorRelay.accept(state.copy(isButtonLoading = false))
    }

    // Looks for a register error among the wrapped exceptions, else falls back to the default message
    private fun errorMessage(e: Throwable): Int  {
        // Only a CompositeException is searched, and the first RegisterErrorException found wins.
        // A bare RegisterErrorException that is not wrapped therefore yields
        // DEFAULT_ERROR_MESSAGE.
        val error = (e as? CompositeException)
            ?.exceptions?.find { it is RegisterErrorException }
                as? RegisterErrorException

        return error
            ?.errorMessage
            ?: RegisterStrings.DEFAULT_ERROR_MESSAGE
    }
}
