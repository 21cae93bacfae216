/*
 * Presenter for the godfather (referral) registration step. The init block seeds the view-state
 * relay with a FieldState(false) and two conditions-display flags. Each flag is on only when its
 * feature flip is enabled and the regulation allows conditions display. On resume, every
 * field-state emission is republished as a new view state that keeps the current flags. The event
 * consumer copies the field text into the shared register view model and emits NavigationEvent.Up.
 * After a view-state restore, a stored godfather id is pushed back into the field.
 */
package app.register.godfather

import app.meldalio.FeatureFlipRegistry
import app.presentation.effects.NavigationEvent
import com.jaldavex.register.R
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.godfatherfield.GodfatherFieldViewModel
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.FieldState
import config.AppRegulation
import io.reactivex.functions.Consumer
import javax.inject.Inject

class RegisterGodfatherPresenter @Inject constructor(
        featureFlipManager: FeatureFlipRegistry,
        appRegulation: AppRegulation
) : RegisterStepPresenter<RegisterGodfatherViewState, NavigationEvent, Any>() {

    /**
     * Must be assigned before onResumeHook, the event consumer or onViewStateRestoredHook run, or
     * the lateinit access throws.
     */
    lateinit var registerGodfatherFieldViewModel: GodfatherFieldViewModel

    private val layoutId = R.layout.include_register_godfather

    /**
     * The same Up event serves as the step's next action and as the effect emitted after the id is
     * saved.
     */
    private val initialState: NavigationEvent = NavigationEvent.Up

    init {
        // Both flags are computed only here, once per presenter instance. Later states copy them
        // from the relay.
        registerViewStateBehaviorRelay.accept(
                RegisterGodfatherViewState(
                FieldState(false),
                displayConditions = featureFlipManager.registerGodfatherNewDisplayFrontEnabledFeature.isEnabled() && appRegulation.isConditionsDisplayAllowed(),
                displayConditionsV2 = featureFlipManager.registerGodfatherNewDisplayFrontV2EnabledFeature.isEnabled() && appRegulation.isConditionsDisplayAllowed()

                    )
        )
    }

    override fun getExpectedStep(): Int = reg.jaldavex.sport.R.id.registerGodfatherFragment
    override fun createNextAction(): NavigationEvent = initialState
    override fun getEventConsumer(): Consumer<Any> = Consumer {
            registerViewModel.updateGodfatherId(registerGodfatherFieldViewModel.fieldText)
            viewEffectRelay.accept(initialState)
        }

    override fun onResumeHook() {
        super.onResumeHook()
        // Disposed through disposables. If the relay has no value, the flags fall back to false.
        registerGodfatherFieldViewModel.fieldState.subscribe {
            val nextState = RegisterGodfatherViewState(
                    it,
                    registerViewStateBehaviorRelay.value?.displayConditions ?: false,
                    registerViewStateBehaviorRelay.value?.displayConditionsV2 ?: false

            )
            registerViewStateBehaviorRelay.accept(nextState)

        }.addTo(disposables)
    }

    override fun onViewStateRestoredHook() {
        // Only a non-null stored id is re-emitted, so an empty registration leaves the field
        // untouched.
        registerViewModel.getGodfatherId()?.let { godfatherId ->
            registerGodfatherFieldViewModel.emitText(godfatherId)
        }
    }
}
