/*
 * Shows the gender step of the registration flow as two selectable texts. Tapping one sends FEMALE
 * or MALE to the view model's eventConsumer, and updateView marks the matching text as selected
 * and fills in the title and subtitle. When registerViewModel reports isEasyPeasyAvailable, two
 * more buttons are shown; they send true or false to withNavigationListener. There are no next
 * buttons or underline animators. Instead, the entry and exit animations are overridden to also
 * animate the binding's contentContainer, and the exit duration comes from an integer resource.
 * Setup follows the same order as the other steps: injection, registration and pending navigation
 * in onCreate, and click wiring in onResume.
 */
package com.jaldavex.register.ui.gender

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.register.RegisterAnimatorIds
import com.jaldavex.register.RegisterDimenIds
import com.jaldavex.register.RegisterLayoutIds
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.makeVisible
import com.jakewharton.rxbinding3.view.clicks
import app.register.binding.RegisterSummaryBinding
import app.register2.fragmentInjector
import app.presentation.effects.NavigationEvent
import app.register.gender.RegisterGenderViewModel
import app.register.gender.RegisterGenderViewState
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.model.offer.Gender

class RegisterGenderFragment : BaseRegisterStepFragment<RegisterGenderViewState, NavigationEvent, Gender>() {

    @Inject
    lateinit var viewModel: RegisterGenderViewModel
    private var binding: RegisterSummaryBinding? = null
    private val bindingOrThrow: RegisterSummaryBinding
        get() = binding!!

    /**
     * Both lists are empty because a choice is made by tapping the gender texts, not a next
     * button.
     */
    override val animators: List<Animator> get() = emptyList()

    override val contentContainer: View get() = bindingOrThrow.buttonContainer

    override val nextButtons: List<RegisterNextButton> get() = emptyList()

    /**
     * Entry keeps the base duration. Exit reads its length from an integer resource and widens it
     * to Long.
     */
    override fun getAnimationDuration(isEntry: Boolean) = if (isEntry) {
        super.getAnimationDuration(isEntry)
    } else {
        resources.getInteger(RegisterLayoutIds.registerStepLayout).toLong()
    }

    /**
     * On entry, the inflated entry animator plays at the same time as the base animator. On exit,
     * the exit animator runs to its end first, and only then does the base animator start.
     */
    override fun buildEntryAnimator(isEntry: Boolean): Animator {
        val entryAnimator = super.buildEntryAnimator(isEntry)
        return if (isEntry) {
            AnimatorSet().apply {
                playTogether(
                    listOf(
                        AnimatorInflater.loadAnimator(context, RegisterAnimatorIds.entryAnimator).apply {
                            // This targets the binding's contentContainer view. The
                            // contentContainer property above returns buttonContainer, which is a
                            // different view.
                            setTarget(bindingOrThrow.contentContainer)
                        },
                        entryAnimator
                    )
                )
            }
        } else {
            AnimatorSet().apply {
                playSequentially(
                    listOf(
                        AnimatorInflater.loadAnimator(context, RegisterAnimatorIds.exitAnimator).apply {
                            setTarget(bindingOrThrow.contentContainer)
                        },
                        entryAnimator
                    )
                )
            }
        }
    }

    /**
     * Selection is shown through isSelected: messageText stands for FEMALE and footerText for
     * MALE, matching the click mapping in onResume.
     */
    override fun updateView(state: RegisterGenderViewState) {
        bindingOrThrow.subtitleText.text = state.subTitle
        bindingOrThrow.titleText.text = state.bonusTitle
        bindingOrThrow.messageText.isSelected = state.isFemaleSelected
        bindingOrThrow.footerText.isSelected = state.isMaleSelected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentInjector().injectGenderFragment(this)
        registerFragmentViewModel = viewModel

        viewModel.registerViewModel = registerViewModel

        viewModel.resolveNavigation()?.let { handleNavigationEffect(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegisterSummaryBinding.inflate(inflater, container, false)
        return bindingOrThrow.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Each click is mapped to a fixed Gender and composed with bindToLifecycle. It is then
        // moved onto the computation scheduler, so eventConsumer receives it off the main thread.
        // The returned disposable is discarded and not stored.
        bindingOrThrow.messageText.clicks()
            .map { Gender.FEMALE }
            .compose(bindToLifecycle())
            .observeOn(Schedulers.computation())
            .subscribe(viewModel.eventConsumer::accept)
            .discardDisposable()
        bindingOrThrow.footerText.clicks()
            .map { Gender.MALE }
            .compose(bindToLifecycle())
            .observeOn(Schedulers.computation())
            .subscribe(viewModel.eventConsumer::accept)
            .discardDisposable()
        // Only in this case are the two buttons made visible and wired; otherwise this method does
        // neither.
        if (registerViewModel.isEasyPeasyAvailable()) {
            bindingOrThrow.secondaryButton.makeVisible()
            bindingOrThrow.primaryButton.makeVisible()
            // The secondary button sends true and the primary button sends false to
            // withNavigationListener, on the computation scheduler.
            bindingOrThrow.secondaryButton.clicks()
                .map { true }
                .compose(bindToLifecycle())
                .observeOn(Schedulers.computation())
                .subscribe(viewModel.withNavigationListener::accept)
                .discardDisposable()
            bindingOrThrow.primaryButton.clicks()
                .map { false }
                .compose(bindToLifecycle())
                .observeOn(Schedulers.computation())
                .subscribe(viewModel.withNavigationListener::accept)
                .discardDisposable()
        }
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)

        bindingOrThrow.subtitleText.setLineSpacing(-1 * resources.getDimension(RegisterDimenIds.lineSpacing), 1.0f)
    }
}
