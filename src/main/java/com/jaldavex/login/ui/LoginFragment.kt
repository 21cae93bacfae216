/*
 * Drives the login screen: it inflates the login layout, prefills saved credentials and streams
 * the username, password and birthdate text into the view model. It redraws the fields from the
 * view model's state and turns each one-shot effect into navigation, a dialog, a loading toggle or
 * a keyboard change. Injection in onAttach has to run before the view model or the biometric
 * manager is first touched. The binding exists only between onCreateView and onDestroyView, so
 * deferred callbacks read `_binding` with null checks. The birthdate formatter and its text-change
 * listener share `currentDate`, which stops the formatter's own writes from being handled again.
 */
package com.jaldavex.login.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import app.biometric.BiometricAuthManager
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.fingerprint.onboarding.FingerprintOnboardingFragment
import com.jaldavex.login.LoginViewModel
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.disableTextSelection
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.getScreenHeight
import com.jaldavex.sdk.extension.getScreenLocation
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.hideKeyboard
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.requireNotNull
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import databinding.LoginBinding
import app.analytics3.loginInjector
import app.format.DateFormatter
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.login.ButtonResIds
import app.login.LoginFailData
import app.login.LoginFailureAction
import app.login.LoginResIds
import app.login.NavigationEvent
import app.login.applyImeAction
import message.TransientAppMessage
import navigation.Navigator
import com.jakewharton.rxbinding3.widget.textChanges
import java.util.regex.Pattern
import javax.inject.Inject

class LoginFragment : TransactionAwareActivity() {

    /**
     * Attached in onCreate and released in onDestroy; the GoToRegistration effect marks enrollment
     * through it.
     */
    @Inject
    internal lateinit var biometricManager: BiometricAuthManager

    @Inject
    internal lateinit var loginNavigator: Navigator

    @Inject
    internal lateinit var viewModelFactory: LoginViewModel.LoginViewModelFactory

    /**
     * Built on first access through the injected factory, so it must not be read before onAttach
     * has run the injector.
     */
    private val viewModel by assistedViewModel { viewModelFactory.provide() }

    private var _binding: LoginBinding? = null
    /**
     * Throws if read outside the view lifecycle; posted callbacks use the nullable `_binding`
     * instead.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use because it needs an attached context; the one span instance is reused
     * for each reformat.
     */
    private val highlightSpan by lazy {
        val titleTextColor = requireContext().getColor(LoginResIds.subtitleRes)
        ForegroundColorSpan(titleTextColor)
    }

    /**
     * Last text written by the birthdate formatter. It is passed back to the formatter as the
     * previous value and compared with incoming text changes to skip the formatter's own writes.
     */
    private var currentDate: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields; later lifecycle calls depend on them.
        loginInjector.injectLoginFragment(this)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Any attached FingerprintOnboardingFragment, including the one the GoToLogin effect
        // shows, reports to the view model.
        if (fragment is FingerprintOnboardingFragment) {
            fragment.callbacks = viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biometricManager.attach(this)
    }

    override fun onDestroy() {
        // The prompt is released before the superclass tears the screen down.
        biometricManager.releasePrompt()

        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so the views are not kept alive after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSpace()
        val context = view.context
        applyTypeface(context)
        // Prefilled before the text streams are bound; RxBinding's textChanges emits the current
        // text on subscribe, so the view model receives these values.
        viewModel.storedCredentials?.run {
            binding.loginUsername.setText(login)
            binding.loginPassword.setText(password)
        }

        setupImeAction(binding.loginUsername)
        setupImeAction(binding.loginPassword)

        binding.loginPassword.disableTextSelection()

        viewModel.bindUsernameInput(binding.loginUsername.textChanges())
        viewModel.bindPasswordInput(binding.loginPassword.textChanges())
        viewModel.bindBirthdateInput(binding.loginBirthdate.textChanges())

        // When this is false the birthdate field gets no IME listener, formatting or cursor
        // handling; its visibility still follows `isBirthdateEnabled`.
        if (viewModel.isBirthdateRequired()) {
            setupBirthdateField()
        }
        binding.loginCreateAccount.setOnClickListener(::onCreateAccountClicked)
        binding.loginSubmit.setOnClickListener(::onSubmitClicked)
        binding.loginHelp.setOnClickListener(::onHelpClicked)
        binding.loginRememberMe.setOnCheckedChangeListener(::onRememberMeChanged)

        viewModel.bindStateToSupportFragment(this) {
            binding.loginBirthdateLayout.setVisible(it.isBirthdateEnabled)
            binding.loginSubmit.isEnabled = it.isButtonEnabled
            binding.loginUsername.applyImeAction(it.emailCompletionState)
            binding.loginPassword.applyImeAction(it.passwordCompletionState)
            binding.loginBirthdate.applyImeAction(it.birthdateCompletionState)
            binding.loginHelp.isEnabled = it.isClickableTextEnabled
        }

        // `.exhaustive` makes the when an expression, so every NavigationEvent subtype must be
        // handled here.
        viewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                is NavigationEvent.GoToForgotPassword -> loginNavigator.goToForgotPassword(
                    requireActivity(),
                    effect.username
                )
                is NavigationEvent.GoToHome -> loginNavigator.goToHome(requireActivity(), null)
                is NavigationEvent.GoToDocumentValidation -> loginNavigator.goToLogin(
                    requireActivity(),
                    effect.regulationToken
                )
                is NavigationEvent.GoToRegulation -> loginNavigator.goToRegulation(
                    requireActivity(),
                    effect.regulationToken
                )
                is NavigationEvent.GoToDigest -> loginNavigator.setDebugMode(requireActivity(), effect.rememberCredentials)
                is NavigationEvent.ShowErrorMessage -> showDialogState(effect.data)
                is NavigationEvent.ShowRestrictedMessage -> showMessageDialog(effect.appMessage) {
                    // Runs when the positive button of the restricted-message dialog is pressed.
                    viewModel.onRestrictedPopupClosed()
                }
                is NavigationEvent.ShowDocumentUploadMessage -> showMessageDialog(effect.appMessage) {
                    viewModel.handleRegulationToken()
                }
                is NavigationEvent.GoToLogin -> FingerprintOnboardingFragment.newInstance().showFromFragment(
                    this,
                    "FingerprintOnboardingDialogFragment"
                )
                is NavigationEvent.GoToRegistration -> biometricManager.markEnrolled()
                is NavigationEvent.DispatchDeeplink -> loginNavigator.handleDeepLink(requireActivity(), effect.deeplink).requireNotNull()
                is NavigationEvent.GoToSummary -> binding.loginSubmit.startLoading()
                is NavigationEvent.GoToSettings -> binding.loginSubmit.stopLoading()
                is NavigationEvent.GoToBalance -> {
                    // The keyboard is hidden through a view before the activity finishes.
                    binding.loginUsername.hideKeyboard()
                    finishActivity()
                }
                is NavigationEvent.GoToDeposit -> binding.loginUsername.requestFocusAndShowKeyboard()
                is NavigationEvent.GoToProfile -> binding.loginBirthdate.requestFocusAndShowKeyboard()
            }.exhaustive
        }
    }

    /**
     * Used as a dialog button callback; the username comes from the view model, not the text
     * field.
     */
    private fun goToForgotPassword() {
        loginNavigator.goToForgotPassword(requireActivity(), viewModel.getValidUsername())
    }

    private fun setupBirthdateField() {
        setupImeAction(binding.loginBirthdate)
        val birthdateEditable = binding.loginBirthdate.editableText
        // Removes every InputFilter on the field, so the formatter's output is inserted unchanged.
        birthdateEditable.filters = arrayOf()

        // Compiled once; its first match decides where the cursor lands on click or focus.
        val birthdatePattern = Pattern.compile(viewModel.birthdateRegex)

        // The subscription is bound to the lifecycle. Text equal to `currentDate` was just written
        // by reformatDateEditText and is ignored, which prevents a write/reformat loop: writing
        // "X" emits "X", which matches and is skipped.
        binding.loginBirthdate.textChanges()
            .compose(bindToLifecycle())
            .subscribe { charSequence: CharSequence ->
                if (charSequence.toString() != currentDate) {
                    reformatDateEditText(charSequence.toString())
                }
            }
            .discardDisposable()

        // Moves the cursor to the end of the first pattern match, so a match ending at index 3
        // puts it at 3; with no match it goes to 0.
        binding.loginBirthdate.setOnClickListener {
            birthdateEditable.moveCursorAfterMatch(birthdatePattern)
        }

        binding.loginBirthdate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // An empty field is refilled by running the formatter on the stored `currentDate`.
                if (birthdateEditable.isEmpty()) {
                    reformatDateEditText(currentDate)
                }
                birthdateEditable.moveCursorAfterMatch(birthdatePattern)
                binding.loginBirthdate.requestFocusAndShowKeyboard()
            }
        }
    }

    // Pushes the bottom space down by the height left free below it on screen
    private fun setupBottomSpace() {
        val screenHeight = requireActivity().getScreenHeight()

        val space = binding.loginContentBottomSpace
        // Runs once, just before the first draw after layout, so the on-screen position is final.
        OneShotPreDrawListener.add(space) {
            // Example: screen height 2000 and space top at y 1500 give 500, which is added to the
            // top margin; a zero or negative result leaves the layout alone.
            val remainingHeight = screenHeight - space.getScreenLocation().y
            if (remainingHeight > 0) {
                val layoutParams = space.layoutParams as? ViewGroup.MarginLayoutParams
                if (layoutParams != null) {
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin + remainingHeight,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                    space.layoutParams = layoutParams
                }
            }
        }
    }

    private fun setupImeAction(editText: TextView) {
        editText.setOnEditorActionListener(::onEditorAction)
    }

    private fun applyTypeface(context: Context) {
        val typeface = context.getTypefaceStyled(ButtonResIds.messageRes)
        binding.loginUsername.typeface = typeface
        binding.loginPassword.typeface = typeface
        binding.loginBirthdate.typeface = typeface
        binding.loginPassword.transformationMethod = PasswordTransformationMethod()
    }

    private fun onCreateAccountClicked(view: View) {
        viewModel.onSubmitUsername()
    }

    private fun onSubmitClicked(view: View) {
        viewModel.onLoginClicked()
    }

    private fun onHelpClicked(view: View) {
        viewModel.onCreateAccountClicked()
    }

    private fun onRememberMeChanged(v: CompoundButton, checked: Boolean) {
        viewModel.setRememberMe(checked)
    }

    /**
     * Only the Done action is consumed, and it submits as the login button does; returning false
     * leaves other actions to the default handling.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                v?.hideKeyboard()
                viewModel.onLoginClicked()
                true
            }
            else -> false
        }
    }

    private fun reformatDateEditText(s: String) {
        // The formatter receives the date format, the previous text and the new text. Both result
        // fields are asserted non-null, so a null throws here.
        val result = DateFormatter.formatDateInput(viewModel.dateFormat, currentDate, s)
        currentDate = result.finalString!!
        val cursorPos = result.cursorPos!!

        val spannable = SpannableString(currentDate)
        val textLen = currentDate.length
        // Colours the part after the cursor. For a 10-character result with cursor 3, characters 3
        // to 9 are highlighted; with cursor 10 nothing is.
        if (cursorPos < textLen) {
            spannable.setSpan(highlightSpan, cursorPos, textLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.loginBirthdate.run {
            // The whole content is replaced, and the resulting text change equals `currentDate`,
            // so it is skipped. Both indices are clamped to the current length.
            editableText.replace(0, Math.min(length(), editableText.length), spannable)
            setSelection(Math.min(cursorPos, length()))
        }
    }

    private fun Editable.moveCursorAfterMatch(pattern: Pattern) {
        val matcher = pattern.matcher(this)
        // The match index is computed now, from the text at click or focus time.
        val matchIndex = if (matcher.find()) matcher.end() else 0
        // Posted so the selection is set after the click or focus event currently being handled;
        // by then the view may be gone, hence `_binding?`.
        _binding?.loginBirthdate?.post {
            setCursorPosition(matchIndex)
        }
    }

    private fun setCursorPosition(position: Int) {
        _binding?.loginBirthdate?.apply {
            // Clamped because the text may have shrunk since the index was computed.
            setSelection(Math.min(position, length()))
        }
    }

    private fun showDialogState(data: LoginFailData) {
        // DISMISS maps to no callback, so that button only closes the dialog; each enum value must
        // be covered.
        val onPositiveButtonClicked: (() -> Unit)? = when (data.positiveAction) {
            LoginFailureAction.DISMISS -> null
            LoginFailureAction.GO_TO_FORGOT_PASSWORD -> ::goToForgotPassword
        }

        val onNegativeButtonClicked: (() -> Unit)? = when (data.negativeAction) {
            LoginFailureAction.DISMISS -> null
            LoginFailureAction.GO_TO_FORGOT_PASSWORD -> ::goToForgotPassword
        }

        // Error and message dialogs share the tag "DialogLoginError".
        AppMessageDialog.newInstance(
            TransientAppMessage(
                data.appMessage,
                positiveCallback = onPositiveButtonClicked,
                negativeCallback = onNegativeButtonClicked
            )
        ).showFragment(
            activity,
            "DialogLoginError"
        )
    }

    private fun showMessageDialog(data: AppMessageData, callback: () -> Unit) {
        AppMessageDialog.newInstance(
            TransientAppMessage(
                data = data,
                positiveCallback = callback
            )
        ).showFragment(
            activity,
            "DialogLoginError"
        )
    }

    private fun finishActivity() {
        // Ends the host activity; reached only from the GoToBalance effect.
        requireActivity().finish()
    }

    companion object
}
