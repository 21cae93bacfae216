/*
 * Presents the district step. It loads the district list into the district field, mirrors the
 * field's state as the screen's FieldState, and on a next click saves the chosen suggestion and
 * navigates to the nationality step. onResumeHook subscribes to getDistricts and to the field's
 * textFieldStateRelay, adding both to disposables. districtFieldViewModel is lateinit, so the
 * fragment must set it before this hook runs. onViewStateRestoredHook selects the district already
 * saved in registerViewModel again.
 */
package com.jaldavex.register.ui.address

import com.jaldavex.register.R
import com.jaldavex.register.domain.DistrictJson
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.districtfield.DistrictFieldViewModel
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.widget.FieldState
import app.presentation.effects.NavigationEvent
import app.presentation.effects.PopupViewEffect
import io.reactivex.functions.Consumer
import app.model.offer.Outcome
import com.jaldavex.register.ui.nationality.RegisterNationalityDirections
import com.jaldavex.architecture.extensions.exhaustive

class RegisterAddressDistrictStep : RegisterStepPresenter<
        FieldState,
        RegisterAddressDistrictViewEffect,
        Any>() {

    override fun getExpectedStep(): Int = R.id.registerAddressDistrictFragment

    /**
     * Built once and returned by createNextAction for every click.
     */
    private val navigationAction = NavigationEvent.NavigateTo(
        RegisterNationalityDirections.toNationality()
    )

    /**
     * The click payload is ignored. The district is saved before the navigation effect is emitted.
     */
    private val nextClickConsumer = Consumer<Any> {
        registerViewModel.saveDistrict(districtFieldViewModel.selectedSuggestion)
        viewEffectRelay.accept(
            RegisterAddressDistrictViewEffect.Navigation(
                navigationViewEffect = createNextAction()
            )
        )
    }

    override fun getEventConsumer(): Consumer<Any> = nextClickConsumer

    override fun createNextAction(): NavigationEvent = navigationAction

    lateinit var districtFieldViewModel: DistrictFieldViewModel

    override fun onResumeHook() {
        registerViewModel.trackScreen("Registration/District")

        registerViewModel.getDistricts()
            .subscribe { handleDistrictResult(it) }
            .addTo(disposables)

        districtFieldViewModel.textFieldStateRelay
            .subscribe { registerViewStateBehaviorRelay.accept(it) }
            .addTo(disposables)
            .discardDisposable()
    }

    private fun handleDistrictResult(result: Outcome<List<DistrictJson>>) {
        when (result) {
            // Loading and Success only toggle isLoading. Idle clears loading and offers a retry
            // popup whose positive action calls getDistricts again.
            Outcome.Loading -> registerViewStateBehaviorRelay.accept(state().copy(isLoading = true))
            Outcome.Idle -> {
                registerViewStateBehaviorRelay.accept(state().copy(isLoading = false))
                viewEffectRelay.accept(
                    RegisterAddressDistrictViewEffect.DisplayPopup(
                        PopupViewEffect(
                            title = R.string.register_new_error_popup_title,
                            message = R.string.register_new_error_popup_body,
                            negativeLabel = R.string.register_new_error_popup_cancel,
                            positiveLabel = R.string.register_new_error_popup_retry,
                            positiveAction = {
                                registerViewModel.getDistricts()
                            }
                        )
                    )
                )
            }
            is Outcome.Success -> {
                registerViewStateBehaviorRelay.accept(state().copy(isLoading = false))
                // Loading is cleared before the suggestions are handed to the field.
                districtFieldViewModel.suggestionsConsumer.accept(result.data)
            }
        }.exhaustive
    }

    /**
     * Falls back to FieldState(false) before any state is pushed. For example, Loading arriving
     * first emits FieldState(false).copy(isLoading = true).
     */
    private fun state(): FieldState = registerViewStateBehaviorRelay.value ?: FieldState(false)

    override fun onViewStateRestoredHook() {
        registerViewModel.selectedDistrict?.let { district ->
            districtFieldViewModel.onItemSelected(district)
        }
    }

}
