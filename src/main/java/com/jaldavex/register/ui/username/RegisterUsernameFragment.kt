/*
 * Shows the username step of registration, following the same inject, wire and bind lifecycle as
 * the other step fragments, with a row of selectable suggestions added. updateView applies the
 * field state to the next button and error title, then submits the suggestion items built by the
 * view model to the adapter. When the adapter hands a suggestion to its consumer, that text is
 * written into the username field. The field's edits then flow back through the field view model
 * and produce a new state with updated selection flags.
 */
package com.jaldavex.register.ui.username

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
import app.register.binding.RegisterUsernameBinding
import app.presentation.effects.NavigationEvent
import app.register2.fragmentInjector
import io.reactivex.functions.Consumer
import javax.inject.Inject
import app.model.offer.UsernameSuggestion
import ui.selection.SelectionAdapter

class RegisterUsernameFragment :
  BaseRegisterStepFragment<RegisterUsernameViewState, NavigationEvent, Any>() {

  @Inject
  lateinit var viewModel: RegisterUsernameViewModel

  private var binding: RegisterUsernameBinding? = null
  private fun getBinding() = binding!!

  /**
   * Whatever suggestion the adapter passes to this consumer replaces the field text.
   */
  private val suggestionConsumer: Consumer<UsernameSuggestion> = Consumer {
    fillUsername(it)
  }
  /**
   * The adapter lives on the fragment rather than the binding. It is created on first use and
   * survives view destruction, so onViewCreated reattaches the same instance to each new view.
   */
  private val suggestionsAdapter: SelectionAdapter<UsernameSuggestion> by lazy {
    SelectionAdapter(suggestionConsumer)
  }

  private fun fillUsername(
    suggestion: UsernameSuggestion
  ) {
    binding!!.usernameField.editText.apply {
      setText(suggestion.suggestion)
      // Puts the cursor after the last character. For a suggestion "max42" the selection is index
      // 5.
      setSelection(suggestion.suggestion.length)
    }
  }

  override val contentContainer: View get() = binding!!.constraintLayout

  override val nextButtons: List<RegisterNextButton> get() =
    listOf(getBinding().nextButton)

  override val animators: List<Animator> get() =
    listOf(getBinding().usernameField.underlineAnimator)

  override fun updateView(state: RegisterUsernameViewState) {
    getBinding().nextButton.isEnabled = state.fieldState.isValid
    getBinding().nextButton.loading = state.fieldState.isLoading
    getBinding().title.setVisible(state.fieldState.displayError)

    state.fieldState.errorMessage?.let {
      getBinding().title.text = it.processEmojis()
    }

    // Submitted on every state, so selection changes in the items reach the list as well as new
    // suggestions.
    suggestionsAdapter.submitList(state.suggestions)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragmentInjector().injectUsernameFragment(this)

    registerFragmentViewModel = viewModel
    viewModel.registerViewModel = registerViewModel

    // treat it as an effect
    viewModel.resolveNavigation()?.let {
      handleNavigationEffect(it)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RegisterUsernameBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must happen before the view model's resume and restore hooks, which read this field
    // lateinit.
    viewModel.registerUsernameFieldViewModel = binding!!.usernameField.viewModel

    binding!!.message.text = getString(R.string.register_new_username_label).processEmojis()
    binding!!.flexboxSelection.setAdapter(suggestionsAdapter)
  }

  override fun onResume() {
    super.onResume()

    binding!!.usernameField.editText.requestFocusAndShowKeyboard()
  }
}
