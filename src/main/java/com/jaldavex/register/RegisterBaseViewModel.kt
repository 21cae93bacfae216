/*
 * Holds the in-progress registration form for a multi-step flow and drives a progress header from
 * the selected step. Subclasses supply the step groups, the step index list and the conversion
 * between stored step labels and indices. Setters write into the mutable registerSteps object,
 * saveSteps persists it with the selected step's label, and restoreSavedSteps reads it back and
 * returns the parsed step. selectStep maps a step to its group to choose header buttons and a
 * progress fraction, published through a relay seeded in init. Header clicks become view effects,
 * and username suggestions are rebuilt from two name fields by querying the register use case once
 * per candidate.
 */
package com.jaldavex.register

import app.address.RegisterStepsFactory
import analytics2.RegistrationAnalytics
import com.jaldavex.register.domain.StepsDataJson
import com.jaldavex.register.domain.TownJson
import com.jaldavex.register.widget.usernamefield.UsernameFieldViewModel
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.firstWord
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import config.AppRegulation
import config.Environment2
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import app.model.offer.Gender
import ui.progress.ProgressHeaderClickEvent
import ui.progress.ProgressHeaderViewState
import app.ui2.ResourceProvider

abstract class RegisterBaseViewModel(
    private val registerManager: RegisterUseCase,
    protected val registerAnalyticsManager: RegistrationAnalytics,
    private val environment: Environment2,
    private val regulation: AppRegulation,
    private val registerRepository: RegisterStepsStorage,
    registerApiClient: RegisterApiClient,
    resourceProvider: ResourceProvider,
    private val iovationObservable: Single<String>
) {
    /**
     * One-based number of the step group last reached; zero until selectStep matches a group, and
     * left unchanged when the selected step belongs to no group.
     */
    var progressIndex = 0
        private set

    /**
     * Snapshot taken by saveProgressIndex that updateProgressHeader compares against.
     */
    private var savedProgressIndex = 0

    var selectedStepIndex: Int? = null
        private set

    /**
     * Step restored from storage that is still waiting to be shown; selectStep clears it once that
     * same step is selected.
     */
    var pendingStepIndex: Int? = null

    var isSubmittingState: Boolean = false
        private set

    var isBlockedState: Boolean = false
        private set

    /**
     * Each inner list is one group of step indices; a group's position plus one becomes
     * progressIndex, and the number of groups is the divisor for the progress fraction.
     */
    abstract val stepGroups: List<List<Int>>
    protected abstract fun parseStepIndex(step: String): Int?

    protected abstract fun formatStepLabel(index: Int?): String?

    protected var registerSteps: RegisterStepsJson = RegisterStepsJson()

    /**
     * Holds the username-suggestion subscription, so clearing it cancels lookups still in flight.
     */
    private val disposables = CompositeDisposable()
    private val progressHeaderStateRelay: BehaviorRelay<ProgressHeaderViewState>

    private val viewEffectsRelay = PublishRelay.create<RegisterViewEffect>()

    /**
     * Seeded with an empty list so new subscribers get a value at once; usernameSuggestions drops
     * repeated equal lists.
     */
    private val usernameSuggestionsRelay = BehaviorRelay.createDefault<List<String>>(emptyList())
    private val skippableSteps = listOf(RegisterField.SKIPPABLE_STEP, RegisterField.SECONDARY_SKIPPABLE_STEP)
    private val nonValidatedSteps = listOf(RegisterField.UNVALIDATED_STEP)

    /**
     * True for every index not listed in nonValidatedSteps, including a null index.
     */
    open fun isStepValidationRequired(index: Int?): Boolean = !nonValidatedSteps.contains(index)
    abstract val stepIndexes: List<Int>

    val progressHeaderStates: Observable<ProgressHeaderViewState>
    val viewEffects: Observable<RegisterViewEffect> = viewEffectsRelay
    val usernameSuggestions: Observable<List<String>> = usernameSuggestionsRelay.distinctUntilChanged()

    /**
     * Evaluated once at construction; any non-production environment counts as regulated offline.
     */
    private val isRegulatedOffline = !environment.isProduction

    /**
     * Saved data replaces registerSteps even when no step could be parsed, but suggestions are
     * refreshed and a pending step recorded only when one was.
     */
    fun validateCurrentStep() {
        restoreSavedSteps()?.let { index ->
            refreshUsernameSuggestions()
            pendingStepIndex = index
        }
    }

    val username: String?
        get() = registerSteps.firstname

    val password: String?
        get() = registerSteps.email.value

    val passwordConfirmation: String?
        get() = registerSteps.password.value

    val usernameInput: String?
        get() = registerSteps.lastname

    val securityQuestion: Gender?
        get() = registerSteps.gender

    val securityAnswer: String?
        get() = registerSteps.username

    val town: TownJson?
        get() = registerSteps.town

    val additionalAddress: String?
        get() = registerSteps.additionalAddress

    val address: String?
        get() = registerSteps.address

    val birthdate: String?
        get() = registerSteps.birthdate

    val conditions: Boolean?
        get() = registerSteps.conditions

    val newsletter: Boolean?
        get() = registerSteps.newsletter

    val phoneNumber: String?
        get() = registerSteps.phoneNumber

    val promotionalCode: String?
        get() = registerSteps.promotionalCode

    val referral: String?
        get() = registerSteps.referral

    val referralCode: String?
        get() = registerSteps.referral

    fun submitCurrentStep() {
        saveSteps()
    }

    /**
     * Besides taking the snapshot, this cancels any outstanding username lookups.
     */
    open fun saveProgressIndex() {
        savedProgressIndex = progressIndex
        disposables.clear()
    }

    /**
     * Pushes a new progress value only if progress changed since the last snapshot; with 4 groups
     * and progressIndex 2 the header gets 0.5.
     */
    open fun updateProgressHeader() {
        if (savedProgressIndex != progressIndex) {
            progressHeaderStateRelay.accept(progressHeaderStateRelay.value!!.copy(progress = progressIndex.toFloat() / countStepGroups()))
        }
    }

    fun loadSteps() {
        registerSteps = RegisterStepsFactory.createRegisterSteps(regulation)
    }

    /**
     * Waits for the string from iovationObservable, then registers with registerSteps as it stands
     * when that string arrives; an error from either source ends the Completable with that error.
     */
    fun registerWithIovation(): Completable {
        return iovationObservable
            .flatMapCompletable { blackbox -> registerManager.register(registerSteps, blackbox) }
    }

    /**
     * Returns null when nothing is stored, when the stored destination is null, or when
     * parseStepIndex rejects it.
     */
    fun restoreSavedSteps(): Int? {
        var index: Int? = null
        registerRepository.getStepsData()?.let {
            registerSteps = it.stepsModel
            index = it.stepDestination?.let { step -> parseStepIndex(step) }
        }
        return index
    }

    /**
     * Does nothing once registration is completed; the stored label is null when no step has been
     * selected yet.
     */
    fun saveSteps() {
        if (!registerManager.isRegistrationCompleted()) {
            registerRepository.saveStepsData(
                StepsDataJson(
                    registerSteps,
                    selectedStepIndex?.let { formatStepLabel(it) }
                )
            )
        }
    }

    fun setAdditionalAddress(additionalAddress: String?) {
        registerSteps.additionalAddress = additionalAddress
    }

    fun setAddress(address: String?) {
        registerSteps.address = address
    }

    fun setEmail(email: String?) {
        registerSteps.birthdate = email
    }

    fun setMarketingOptIn(optIn: Boolean?) {
        registerSteps.conditions = optIn
    }

    fun setBlockedFlag(blocked: Boolean) {
        isBlockedState = blocked
    }

    fun setSubmittingFlag(submitting: Boolean) {
        isSubmittingState = submitting
    }

    fun setProtectedPassword(password: String?) {
        registerSteps.email = ProtectedPropertyJson(password)
    }

    /**
     * Writes the field that the username getter returns, so suggestions are rebuilt from the new
     * value.
     */
    fun setPassword(password: String?) {
        registerSteps.firstname = password
        refreshUsernameSuggestions()
    }

    fun setSecurityQuestion(value: Gender?) {
        registerSteps.gender = value
    }

    fun setCountry(country: String?) {
        registerSteps.referral = country
    }

    /**
     * Writes the field that usernameInput returns, which is the second input for suggestion
     * candidates.
     */
    fun setUsername(username: String?) {
        registerSteps.lastname = username
        refreshUsernameSuggestions()
    }

    fun setNewsletterOptIn(optIn: Boolean?) {
        registerSteps.newsletter = optIn
    }

    fun setProtectedConfirmation(confirmation: String?) {
        registerSteps.password = ProtectedPropertyJson(confirmation)
    }

    fun setCity(city: String?) {
        registerSteps.phoneNumber = city
    }

    fun setPromotionalCode(promotionalCode: String?) {
        registerSteps.promotionalCode = promotionalCode
    }

    fun setPostalCode(postalCode: String?) {
        registerSteps.referral = postalCode
    }

    fun setTown(town: TownJson?) {
        registerSteps.town = town
    }

    fun setSecurityAnswer(answer: String?) {
        registerSteps.username = answer
    }

    /**
     * CLOSE and BACK both lead to Back and null events are dropped; the subscription is not kept
     * in disposables, so saveProgressIndex does not cancel it.
     */
    fun bindHeaderClicks(progressHeaderButtonClickRelay: Observable<ProgressHeaderClickEvent>) {
        progressHeaderButtonClickRelay
            .subscribe { clickEffect ->
                when (clickEffect) {
                    ProgressHeaderClickEvent.CLOSE,
                    ProgressHeaderClickEvent.BACK -> RegisterViewEffect.Back
                    ProgressHeaderClickEvent.LEFT -> RegisterViewEffect.Login
                    ProgressHeaderClickEvent.RIGHT -> RegisterViewEffect.Quit
                    null -> null
                }?.let(viewEffectsRelay::accept)
            }.discardDisposable()
    }

    private fun countStepGroups(): Int = stepGroups.size

    fun isRegulatedOfflineState(): Boolean = isRegulatedOffline

    fun trackScreen(screenName: String) {
        registerAnalyticsManager.trackOpenScreen(screenName)
    }

    /**
     * Example with stepGroups [[1,2],[3],[4,5]]: step 4 is in group 2, so progressIndex becomes 3
     * and progress is 1.0 with back and right buttons shown; step 1 gives progressIndex 1,
     * progress about 0.33 and the left button instead of back; step 9 keeps the previous
     * progressIndex and shows only the close button, and only if 9 is in stepIndexes.
     */
    fun selectStep(step: Int) {
        var displayCloseButton = false
        var displayLeftButton = false
        var displayBackButton = false
        var displayProgress = false
        var displayRightButton = false
        selectedStepIndex = step
        // index of the step group containing the step, or -1 when it belongs to none
        val indexToValue = stepGroups
            .mapIndexedNotNull { index, list -> if (step in list) index else null }
            .firstOrNull() ?: -1
        if (indexToValue > -1) {
            progressIndex = indexToValue + 1
        }
        if (pendingStepIndex == selectedStepIndex) {
            pendingStepIndex = null
        }
        // The relay is seeded in init, so a current value is present here.
        val state = progressHeaderStateRelay.value!!
        val progress = progressIndex.toFloat() / countStepGroups()
        if (indexToValue != -1) {
            // Only the first group shows the left button; later groups show back instead.
            displayLeftButton = indexToValue == 0
            displayBackButton = indexToValue != 0
            displayProgress = true
            displayRightButton = true
        } else {
            displayCloseButton = step in stepIndexes
        }
        progressHeaderStateRelay.accept(
            state.copy(
                displayLeftButton = displayLeftButton,
                displayBackButton = displayBackButton,
                displayCloseButton = displayCloseButton,
                displayProgress = displayProgress,
                progress = progress,
                displayRightButton = displayRightButton
            )
        )
    }

    /**
     * Needs both name fields set, and drops the previous lookups and suggestions first so stale
     * results are not shown. Candidates come from the first word of username plus usernameInput.
     * zip waits until every lookup has answered, then keeps each candidate's first server
     * suggestion, or the candidate itself when the server returned none, and removes duplicates.
     * For example, candidates ["ab","ac"] with answers [] and ["ac1"] give ["ab","ac1"]. With no
     * candidates, zip completes without emitting, so the list stays empty.
     */
    private fun refreshUsernameSuggestions() {
        if (username == null || usernameInput == null) return
        disposables.clear()
        usernameSuggestionsRelay.accept(emptyList())
        val firstname = username?.firstWord() ?: ""
        val locallyBuiltSuggestions: List<String> = UsernameFieldViewModel
            .generateCandidates(firstname, usernameInput.orEmpty())
        Observable.zip(locallyBuiltSuggestions
            .map { candidate ->
                registerManager
                    .getUsernameSuggestions(candidate)
                    .toObservable()
                    .map { candidate to it }
            }) { zippedArrays: Array<Any> ->
            zippedArrays.filter { it is Pair<*, *> }
                .map { it as Pair<String, List<String>> }
                .map { (candidate, serverSuggestions) -> if (serverSuggestions.isEmpty()) candidate else serverSuggestions[0] }
                .distinct()
        }
            .subscribe(usernameSuggestionsRelay::accept)
            .addTo(disposables)
            .discardDisposable()
    }

    fun clearRegisterState() {
        registerRepository.markRegisterStarted()
    }

    init {
        // Seeds the header state with the two button labels; selectStep and updateProgressHeader
        // copy from this value rather than building a new one.
        progressHeaderStateRelay = BehaviorRelay.createDefault(
            ProgressHeaderViewState(
                leftButtonLabel = resourceProvider.getString(R.string.softlanding_login),
                rightButtonLabel = resourceProvider.getString(R.string.register_new_quit)
            )
        )
        progressHeaderStates = progressHeaderStateRelay
    }
}
