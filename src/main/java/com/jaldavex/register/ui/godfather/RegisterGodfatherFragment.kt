/*
 * Runs one registration step where the user types a godfather entry and sees the rules that apply
 * to it. The fragment inflates its binding, then hands the presenter the shared register view
 * model and the field's own view model. It exposes the container, underline animator and next
 * button to its base class through overrides. updateView copies each view state onto the widgets.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.jaldavex.register.ui.godfather

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpannable
import com.jaldavex.register.R
import com.jaldavex.register.RegisterColor
import com.jaldavex.register.RegisterIds
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.applyTypefaceToMarker
import com.jaldavex.sdk.extension.colorMarker
import com.jaldavex.sdk.extension.getColor as getColorRes
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.setVisible
import javax.inject.Inject
import app.register.binding.RegisterGodfatherBinding
import app.register.godfather.RegisterGodfatherPresenter
import app.register.godfather.RegisterGodfatherViewState
import app.register2.fragmentInjector
import app.presentation.effects.NavigationEvent

class RegisterGodfatherFragment :
    BaseRegisterStepFragment<RegisterGodfatherViewState, NavigationEvent, Any>() {

    @Inject
    lateinit var viewModel: RegisterGodfatherPresenter

    private var _binding: RegisterGodfatherBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val contentContainer: View
        get() = binding.containerLayout

    override val animators: List<Animator> get() = listOf(binding.godfatherField.underlineAnimator)

    override val nextButtons: List<RegisterNextButton> get() = listOf(binding.nextButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because the next lines read the lateinit viewModel, which
        // throws until it is set.
        fragmentInjector().injectGodfatherFragment(this)
        registerFragmentViewModel = viewModel
        // registerViewModel comes from the base class, so the presenter shares state with the rest
        // of the register flow.
        viewModel.registerViewModel = registerViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegisterGodfatherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old view tree be freed while the fragment instance lives
        // on.
        _binding = null
        super.onDestroyView()
    }

    override fun updateView(state: RegisterGodfatherViewState) {
        val fieldState = state.fieldState
        binding.nextButton.run {
            isEnabled = fieldState.isValid
            loading = fieldState.isLoading
        }
        binding.hintText.setVisible(fieldState.displayError)
        fieldState.errorMessage?.let {
            // errorMessage is a format pattern filled with the field's current text; for example
            // "%s is taken" with text "ab" gives "ab is taken". With no message, the previous hint
            // text stays, and displayError alone decides whether it shows.
            binding.hintText.text = (String.format(it, binding.godfatherField.editText.text)).processEmojis()
        }
        // roundedLayout follows displayConditions, while the next four views follow the separate
        // displayConditionsV2 flag.
        binding.roundedLayout.setVisible(state.displayConditions)
        binding.iconStart.setVisible(state.displayConditionsV2)
        binding.subtitleText.setVisible(state.displayConditionsV2)
        binding.iconEnd.setVisible(state.displayConditionsV2)
        binding.titleText.setVisible(state.displayConditionsV2)
    }

    override fun onResume() {
        super.onResume()
        // onResume comes after onViewCreated, so the binding is already set here.
        binding.godfatherField.editText.requestFocusAndShowKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field's view model exists only once the layout is inflated, so it is passed here and
        // not in onCreate.
        viewModel.registerGodfatherFieldViewModel = binding.godfatherField.viewModel

        val context = requireContext()
        val fontRes = RegisterIds.markerTypeface

        binding.errorText.text = getString(R.string.register_new_lastpage_godfather_label).processEmojis()

        binding.labelThree.text = getString(R.string.godfather_page_rules_title).processEmojis()

        // Parts of the text enclosed by the "b" marker get the highlight styling
        binding.labelTwo.text =
            getString(R.string.godfather_page_rules_subtitle).toSpannable()
                .colorMarker("b", context.getColorRes(RegisterColor.markerColor))
                .applyTypefaceToMarker("b", context.getTypefaceStyled(fontRes))

        // Unlike labelTwo, these three texts only change the font of "b" marked parts and keep the
        // default colour.
        binding.subtitleText.text = getString(R.string.godfather_page_rules_condition1).toSpannable()
            .applyTypefaceToMarker("b", context.getTypefaceStyled(fontRes))
        binding.labelOne.text = getString(R.string.godfather_page_rules_condition2).toSpannable()
            .applyTypefaceToMarker("b", context.getTypefaceStyled(fontRes))
        binding.titleText.text = getString(R.string.godfather_page_rules_condition3).toSpannable()
            .applyTypefaceToMarker("b", context.getTypefaceStyled(fontRes))
    }
}
