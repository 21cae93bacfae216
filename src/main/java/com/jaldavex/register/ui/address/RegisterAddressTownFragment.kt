/*
 * Shows the post-code and town step, following the same lifecycle as the other address steps.
 * onCreate injects RegisterAddressTownFragment2, registers it for next-button dispatch, gives it
 * registerViewModel, and may navigate at once. onViewCreated passes postCodeField's and
 * textField's view models to the presenter. updateView renders only the town field's error,
 * together with the next button's enabled state.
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
import com.jaldavex.sdk.extension.setVisible
import app.register.binding.RegisterPostCodeBinding
import app.presentation.effects.NavigationEvent
import app.register2.fragmentInjector
import javax.inject.Inject

class RegisterAddressTownFragment :
    BaseRegisterStepFragment<RegisterAddressTownViewState,
            NavigationEvent,
            Any>() {

    private var _binding: RegisterPostCodeBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: RegisterAddressTownFragment2

    override val contentContainer: View
        get() = binding.postCodeContainer

    /**
     * Animates the underlines of both fields along with the container fade.
     */
    override val animators: List<Animator>
        get() = listOf(
            binding.postCodeField.underlineAnimator,
            binding.textField.underlineAnimator
        )

    override val nextButtons: List<RegisterNextButton>
        get() = listOf(binding.nextButton)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInjector().injectAddressTownFragment(this)
        registerFragmentViewModel = viewModel

        viewModel.registerViewModel = registerViewModel

        viewModel.resolveNavigation()?.let(::handleNavigationEffect)
    }

    override fun onResume() {
        super.onResume()

        binding.postCodeField.editText.requestFocusAndShowKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegisterPostCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.postCodeFieldViewModel = binding.postCodeField.viewModel
        // textField is the town input, so its view model becomes townFieldViewModel.
        viewModel.townFieldViewModel = binding.textField.viewModel

        binding.label.text = getString(R.string.newregister_city_postcode_pt).processEmojis()
    }

    override fun updateView(state: RegisterAddressTownViewState) {
        // titleText acts as the town error display. Its text changes only when errorMessage is
        // non-null, and the post-code field's state is not rendered here.
        binding.titleText.setVisible(state.townFieldState.displayError)

        state.townFieldState.errorMessage?.let {
            binding.titleText.text = it.processEmojis()
        }

        binding.nextButton.isEnabled = state.isValid
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }


}
