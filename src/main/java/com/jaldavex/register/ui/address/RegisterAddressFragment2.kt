/*
 * Runs the address step of registration: it publishes the combined state of the address and
 * additional-address fields and stores the town taken from a chosen address suggestion.
 * onResumeHook wires both streams into disposables, using field view models that must be assigned
 * first. onViewStateRestoredHook refills the fields from registerViewModel. A next click writes
 * both texts back to registerViewModel, then emits the navigation effect to the town step.
 */
package com.jaldavex.register.ui.address

import com.jaldavex.register.R
import com.jaldavex.register.domain.TownJson
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.addressfield.AddressFieldViewModel
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import app.presentation.effects.NavigationEvent
import app.model.offer.GooglePlaceAddress
import app.textfield.TextFieldViewModel

class RegisterAddressFragment2 :
    RegisterStepPresenter<RegisterAddressViewState, NavigationEvent, Any>() {

    /**
     * Both field view models are lateinit, so they must be assigned before onResumeHook or
     * onViewStateRestoredHook runs; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var addressFieldViewModel: AddressFieldViewModel
    lateinit var additionalAddressFieldViewModel: TextFieldViewModel

    // Built once and handed out on every "next" click
    private val nextAction: NavigationEvent = NavigationEvent.NavigateTo(
        RegisterAddressTownDirections.toTown()
    )

    public override fun onResumeHook() {

        registerViewModel.trackScreen("Registration/Address")

        // combineLatest emits only after both relays have emitted once, and then again on every
        // change of either one, so the view state always pairs the latest state of each field.
        Observable
            .combineLatest(
                addressFieldViewModel.textFieldStateRelay,
                additionalAddressFieldViewModel.textFieldStateRelay,
                BiFunction(::combineAddressStates)
            )
            .subscribe(registerViewStateBehaviorRelay::accept)
            .addTo(disposables)

        // Each selected suggestion overwrites the town saved in registerViewModel, which the town
        // step later reads back in its own onViewStateRestoredHook.
        addressFieldViewModel
            .suggestionSelected
            .map(::buildTownJson)
            .subscribe(::saveTown)
            .addTo(disposables)
    }

    private fun combineAddressStates(
        addressFieldState: FieldState,
        additionalAddressFieldState: FieldState
    ): RegisterAddressViewState = RegisterAddressViewState(
        addressFieldState = addressFieldState,
        additionalFieldState = additionalAddressFieldState
    )

    override fun createNextAction(): NavigationEvent =
        nextAction

    public override fun onViewStateRestoredHook() {
        // Only saved values that are non-null are pushed into the fields; a null leaves that field
        // as it is.
        registerViewModel.address?.let(addressFieldViewModel::onTextChanged)
        registerViewModel.additionalAddress?.let(additionalAddressFieldViewModel::onTextChanged)
    }

    override fun getEventConsumer(): Consumer<Any> = Consumer(::onNextClicked)

    override fun getExpectedStep(): Int =
         R.id.registerAddressFragment

    /**
     * The event payload is ignored. Both texts are saved before the navigation effect is emitted,
     * so they are stored by the time the next step starts.
     */
    private fun onNextClicked(event: Any) {
        registerViewModel.setAddress(addressFieldViewModel.currentText)
        registerViewModel.setAdditionalAddress(additionalAddressFieldViewModel.currentText)
        viewEffectRelay.accept(createNextAction())
    }

    /**
     * The city name passes through unchanged, while the postal code is filtered by
     * processPostalCode.
     */
    private fun buildTownJson(address: GooglePlaceAddress) = TownJson(
        cityName = address.cityName,
        postalCode = processPostalCode(address.postalCode)
    )

    // Postal codes shorter than 7 characters are dropped
    fun processPostalCode(postalCode: String?): String? =
        if ((postalCode?.length ?: Int.MAX_VALUE) < 7) {
            null
        } else {
            postalCode
        }

    private fun saveTown(town: TownJson) {
        registerViewModel.setTown(town)
    }

}
