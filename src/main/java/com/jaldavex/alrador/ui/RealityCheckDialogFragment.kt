/*
 * Shows the reality-check dialog and connects its buttons, back key, title text and effects to
 * AlraDorDialogViewModel. onCreate injects dependencies from the application's
 * RealityCheckComponentProvider before the lazily created view model needs its factory. Effects
 * either navigate via ContextAttacher or dismiss the fragment. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.jaldavex.alrador.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.architecture.assistedViewModel
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.alrador.model.RealityCheckData
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.user.UserResourceIds
import app.ui.buttons.ButtonPanelBinding
import alrador.RealityCheckComponentProvider
import javax.inject.Inject
import app.resources5.ContextAttacher
import rx.lifecycle.RxSupportFragment

class RealityCheckDialogFragment : RxSupportFragment() {

    @Inject
    lateinit var viewModelFactory: AlraDorDialogViewModel.ViewModelFactory

    @Inject
    lateinit var realityCheckNavigator: ContextAttacher

    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws outside that window.
     */
    private var binding: ButtonPanelBinding? = null

    private fun requireBinding(): ButtonPanelBinding = binding!!

    /**
     * Resolved on first access in onViewCreated, after onCreate has injected viewModelFactory.
     */
    private val viewModel: AlraDorDialogViewModel by assistedViewModel(hasView = true) {
        viewModelFactory.create(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the theme here, before onCreateDialog reads theme to build the dialog.
        setStyle(STYLE_NORMAL, UserResourceIds.userStringResId)
        (requireActivity().application as RealityCheckComponentProvider).component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonPanelBinding.inflate(layoutInflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state update replaces the title text with the formatted message.
        viewModel.bindStateToFragment(this) { viewState ->
            requireBinding().titleView.text = viewState.message
        }

        viewModel.bindEffectsToFragment(this) { effect ->
            // the trailing call makes the compiler check that every effect is handled
            when (effect) {
                // requireContext throws once detached, which is why the view model sends this
                // before Dismiss.
                RealityCheckDialogViewEffect.NavigateEffect -> realityCheckNavigator.attachContext(requireContext())
                RealityCheckDialogViewEffect.Dismiss -> dismissFragment()
            }.exhaustive
        }

        // actionButton continues, rightButton waits for logout and leftButton stops the check;
        // each of these ends in a Dismiss effect.
        requireBinding().actionButton.setOnClickListener { viewModel.onContinue() }
        requireBinding().rightButton.setOnClickListener { viewModel.observeLogout() }
        requireBinding().leftButton.setOnClickListener { viewModel.onStop2() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            // closing with the back key also stops the reality check
            override fun onBackPressed() {
                // The reset runs before super.onBackPressed closes the dialog.
                viewModel.onBackPressed()
                super.onBackPressed()
            }
        }

    companion object {
        fun newInstance(realityCheckData: RealityCheckData) = RealityCheckDialogFragment().apply {
            arguments = AlraDorDialogViewModel.createArgs(realityCheckData)
        }
    }
}
