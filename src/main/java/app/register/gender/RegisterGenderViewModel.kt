/*
 * Runs the gender step of registration. At construction it seeds the screen state with a styled
 * welcome-bonus title and a subtitle. Picking a gender stores it in the shared registerViewModel,
 * sets the matching selection flag and emits navigation to the first-name step. A separate
 * listener can instead send the user to the username step. Screen state goes through
 * registerViewStateBehaviorRelay and one-off navigation through viewEffectRelay, both from
 * RegisterStepPresenter.
 */
package app.register.gender

import com.jaldavex.register.IncludedLayoutBinding
import com.jaldavex.register.RegisterColor
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.WelcomeOfferBannerProvider
import com.jaldavex.register.ui.RegisterStepPresenter
import app.presentation.effects.NavigationEvent
import app.meldalio.FeatureFlipRegistry
import io.reactivex.functions.Consumer
import app.model.offer.Gender
import state.StatusFlags
import app.ui2.ResourceProvider
import app.ui2.StyledTextFactory

class RegisterGenderViewModel(
    registerRegulationBehavior: StatusFlags,
    welcomeOfferManager: WelcomeOfferBannerProvider,
    featureFlipManager: FeatureFlipRegistry,
    resourceProvider: ResourceProvider,
    spannableStringFactory: StyledTextFactory
) : RegisterStepPresenter<RegisterGenderViewState, NavigationEvent, Gender>() {

    private val layoutId = IncludedLayoutBinding.GENDER_LAYOUT

    /**
     * The event is created once and emitted again on every forward move to the first-name step.
     */
    private val nextAction: NavigationEvent =
        NavigationEvent.NavigateTo(RegisterGenderFragmentDirections.actionRegisterGenderFragmentToRegisterFirstnameFragment())

    override fun createNextAction(): NavigationEvent = nextAction

    override fun getExpectedStep(): Int = layoutId

    override fun getEventConsumer(): Consumer<Gender> = genderSelectedListener

    /**
     * Both paths call resetNavigation first. Only true sets the with-navigation flag and jumps to
     * the username step; false behaves like a normal gender pick and goes to the first-name step.
     */
    val withNavigationListener: Consumer<Boolean> = Consumer { withNavigation -> onNavigationRequested(withNavigation) }

    private fun onNavigationRequested(withNavigation: Boolean) {
        registerViewModel.resetNavigation()
        if (withNavigation) {
            registerViewModel.setWithNavigation(true)
            viewEffectRelay.accept(
                NavigationEvent.NavigateTo(
                    RegisterGenderFragmentDirections.actionRegisterGenderFragmentToRegisterUsernameFragment(),
                ),
            )
        } else {
            viewEffectRelay.accept(createNextAction())
        }
    }
    /**
     * Handed to the view through getEventConsumer. Each emitted Gender runs onGenderSelected.
     */
    private val genderSelectedListener = Consumer<Gender> { gender -> onGenderSelected(gender) }

    /**
     * Falls back to a default state when the relay holds no value yet, so the copy calls below
     * always have a base.
     */
    private fun currentState(): RegisterGenderViewState =
        registerViewStateBehaviorRelay.value ?: RegisterGenderViewState()

    override fun onResumeHook() {
        registerViewModel.trackScreen("Registration/Civility")
    }

    /**
     * Reads the gender back from registerViewModel so the selection survives the view being
     * rebuilt. If no gender was stored, both flags end up false. copy keeps the titles set in
     * init.
     */
    override fun onViewStateRestoredHook() {
        super.onViewStateRestoredHook()
        registerViewStateBehaviorRelay.accept(
            currentState().copy(
                isFemaleSelected = registerViewModel.getSelectedGender() == Gender.FEMALE,
                isMaleSelected = registerViewModel.getSelectedGender() == Gender.MALE,
            )
        )
    }

    /**
     * The gender is stored before navigating, so the next step and the tracking call see the new
     * value. The two flags are set from one value, so at most one of them is true.
     */
    private fun onGenderSelected(gender: Gender) {
        registerViewModel.setGender(gender)
        registerViewStateBehaviorRelay.accept(
            currentState().copy(
                isFemaleSelected = gender == Gender.FEMALE,
                isMaleSelected = gender == Gender.MALE
            )
        )
        viewEffectRelay.accept(createNextAction())
        registerViewModel.trackGenderSelection()
    }

    /**
     * The base title switches to the amount variant, filled with welcomeOfferAmount, when
     * hasToSetLimits is true. Either variant is uppercased before styling. The subtitle depends
     * only on the feature flag.
     */
    init {
        registerViewStateBehaviorRelay.accept(
            RegisterGenderViewState(
                bonusTitle = spannableStringFactory
                    .styled(
                        if (registerRegulationBehavior.hasToSetLimits())
                            resourceProvider.getString(RegisterStrings.WELCOME_BONUS_WITH_AMOUNT, welcomeOfferManager.welcomeOfferAmount).toUpperCase()
                        else
                            resourceProvider.getString(RegisterStrings.WELCOME_BONUS)
                                .toUpperCase()
                    )
                    .markerFirst("b", resourceProvider.getColor(RegisterColor.HIGHLIGHT)),
                subTitle = if (featureFlipManager.welcomeBonusFirstBetLostFrontEnabledFeature.isEnabled())
                    resourceProvider.getString(RegisterStrings.SUBTITLE)
                else
                    resourceProvider.getString(RegisterStrings.SUBTITLE_NO_WELCOME_BONUS)
            )
        )
    }
}
