/*
 * Runs the town step: it publishes the combined state of the post code and town fields and, on a
 * next click, stores both texts as a TownJson. On resume it tracks the screen and subscribes the
 * combined stream into disposables. On view state restore it refills the fields from the town
 * saved in registerViewModel, which the address step may have set from a suggestion. The lateinit
 * field view models must be assigned before these hooks run.
 */
package com.jaldavex.register.ui.address

import com.jaldavex.register.R
import com.jaldavex.register.domain.TownJson
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.postcodefield.PostCodeValidator
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import app.presentation.effects.NavigationEvent
import app.textfield.TextFieldViewModel

class RegisterAddressTownFragment2 :
    RegisterStepPresenter<RegisterAddressTownViewState, NavigationEvent, Any>() {

    lateinit var postCodeFieldViewModel: PostCodeValidator
    lateinit var townFieldViewModel: TextFieldViewModel

    // Built once and handed out on every "next" click
    private val nextAction: NavigationEvent = NavigationEvent.NavigateTo(
        RegisterAddressDirections.toDistrict()
    )

    public override fun onResumeHook() {
        registerViewModel.trackScreen("Registration/City")
        // combineLatest emits nothing until both the post code stream and the town relay have
        // emitted once.
        Observable
            .combineLatest(
                postCodeFieldViewModel
                    .stateObservable,
                townFieldViewModel.textFieldStateRelay,
                BiFunction(::combineFieldStates)
            )
            .subscribe(registerViewStateBehaviorRelay::accept)
            .addTo(disposables)
    }

    private fun combineFieldStates(
        postCodeFieldState: FieldState,
        townFieldState: FieldState
    ): RegisterAddressTownViewState {
        return RegisterAddressTownViewState(
            postCodeFieldState = postCodeFieldState,
            townFieldState = townFieldState
        )
    }

    override fun createNextAction(): NavigationEvent {
        return nextAction
    }

    public override fun onViewStateRestoredHook() {
        // Nothing is restored when no town is saved, and each part is applied only when it is
        // non-null. The post code goes through onTextInput, not onTextChanged.
        registerViewModel.town?.let { town ->
            town.postalCode?.let(postCodeFieldViewModel::onTextInput)
            town.cityName?.let(townFieldViewModel::onTextChanged)
        }
    }

    override fun getEventConsumer(): Consumer<Any> = Consumer(::onNextClicked)

    override fun getExpectedStep(): Int =
         R.id.registerAddressTownFragment

    /**
     * A new TownJson built from the current texts replaces any town stored earlier, including one
     * derived from an address suggestion.
     */
    private fun onNextClicked(event: Any) {
        registerViewModel.setTown(TownJson(
            postalCode = postCodeFieldViewModel.currentText,
            cityName = townFieldViewModel.currentText
        ))
        viewEffectRelay.accept(createNextAction())
    }
}
