/*
 * Shows the district step and links its layout to the injected RegisterAddressDistrictStep.
 * onCreate injects the presenter and gives it the shared registerViewModel before any view exists.
 * It navigates at once if resolveNavigation returns an event. onViewCreated then sets
 * districtFieldViewModel, which the presenter reads when it resumes, so the view must exist before
 * resume. updateView renders FieldState into the next button, and view effects arrive either as
 * navigation or as a popup.
 */
package com.jaldavex.register.ui.address

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.register.R
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.widget.FieldState
import app.register.binding.RegisterDistrictBinding
import app.register2.fragmentInjector
import javax.inject.Inject
import com.jaldavex.architecture.extensions.exhaustive

class RegisterAddressDistrictFragment: BaseRegisterStepFragment<
        FieldState,
        RegisterAddressDistrictViewEffect,
        Any>() {

    private var _binding: RegisterDistrictBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: RegisterAddressDistrictStep

    /**
     * These getters read binding, so the base class may only use them while the view exists.
     */
    override val animators: List<Animator>
        get() = listOf(binding.districtField.underlineAnimator)

    override val contentContainer: View
        get() = binding.districtContainer

    override val nextButtons: List<RegisterNextButton>
        get() = listOf(binding.nextButton)


    override fun onViewEffectReceived(effect: RegisterAddressDistrictViewEffect) {
        when (effect) {
            is RegisterAddressDistrictViewEffect.Navigation -> handleNavigationEffect(effect.navigationViewEffect)
            is RegisterAddressDistrictViewEffect.DisplayPopup -> showPopup(effect.popupViewEffect)
        }.exhaustive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInjector().injectAddressDistrictFragment(this)
        // The base class's click dispatch looks up the presenter through this field, so next
        // clicks reach nextClickConsumer only after this assignment.
        registerFragmentViewModel = viewModel

        viewModel.registerViewModel = registerViewModel

        viewModel.resolveNavigation()?.let(::handleNavigationEffect)
    }

    override fun onResume() {
        super.onResume()

        // Runs after super.onResume, so the next-button subscriptions are already in place when
        // the keyboard opens.
        binding.districtField.editText.requestFocusAndShowKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegisterDistrictBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.districtFieldViewModel = binding.districtField.viewModel

        binding.titleText.text =
            getString(R.string.newregister_distrito_pt).processEmojis()
    }

    override fun updateView(state: FieldState) {
        // The button shows loading while the district list is being fetched, and it is enabled
        // only when the field state is valid.
        binding.nextButton.loading = state.isLoading

        binding.nextButton.isEnabled = state.isValid
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references once the view is gone.
        _binding = null
        super.onDestroyView()
    }
}
