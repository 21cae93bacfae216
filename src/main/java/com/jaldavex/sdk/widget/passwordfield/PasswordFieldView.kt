/*
 * Implements a password input that shows whether the entered password meets each of four rules.
 * Construction inflates the layout; outside edit mode it also injects the view model factory and
 * applies styled attributes. On attach, each text change goes to
 * PasswordFieldViewModel.validPassword, and the resulting PasswordFieldViewState is drawn as rule
 * icons and enabled states. On attach the view also writes any password pushed through
 * updatePassword into the edit text. Subscriptions end when the view detaches and are rebuilt on
 * the next attach, while the error line changes only through updateError.
 */
package com.jaldavex.sdk.widget.passwordfield

import android.animation.Animator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.setVisible
import app.ui.binding6.PasswordFieldBinding
import app.sdk.injector
import com.jakewharton.rxbinding3.widget.textChanges
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import resources.R

class PasswordFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // We init the view model lazily to be sure that the provider is initialized
    val viewModel: PasswordFieldViewModel by lazy { viewModelProvider.createViewModel() }

    /**
     * Inflated with this view as parent during property initialization, before init runs, so
     * readAttributes can already style the bound children.
     */
    private val binding = PasswordFieldBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by injector().bindPasswordField in init; the lazy viewModel reads it on first access, so
     * viewModel must not be touched before injection or in edit mode.
     */
    @Inject
    lateinit var viewModelProvider: PasswordFieldViewModel.ViewModelFactory

    /**
     * Set only by loadIconDrawables; iconFor dereferences both drawables with !!, so they must be
     * loaded before updateView runs.
     */
    private var passwordVisibleDrawable: Drawable? = null
    private var passwordHiddenDrawable: Drawable? = null

    val editText: EditText
        get() = binding.passwordFieldView.editText

    val underlineAnimator: Animator
        get() = binding.passwordFieldView.underlineAnimator

    init {
        // Layout previews skip injection and attribute reading, leaving the factory and both icon
        // drawables unset.
        if (!isInEditMode) {
            injector().bindPasswordField(this)

            readAttributes(attrs)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In edit mode the factory was never injected, so creating the lazy viewModel here would
        // throw.
        if (isInEditMode) return

        // The relay replays the last view state on each subscription, so rule icons are restored
        // after reattaching; bindView disposes the subscription on detach.
        viewModel.passwordFieldViewStateRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { updateView(it) }
            .discardDisposable()

        // Writes each password given to updatePassword into the edit text; if one was ever set,
        // the latest is replayed and rewritten on every attach.
        viewModel.passwordSetRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setEditTextPassword(this, it) }
            .discardDisposable()

        // RxBinding emits the current text on subscribe and then after each edit, so validation
        // runs once per attach and after every change, including text set by setEditTextPassword.
        binding.passwordFieldView.editText.textChanges()
            .map { it.toStringValue() }
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { onPasswordChanged(this, it) }
            .discardDisposable()
    }

    /**
     * This method set the underline view percent to 100%, meaning the underline is completely displayed.
     */
    fun completeUnderline() {
        binding.passwordFieldView.setUnderlinePercent(1f)
    }

    fun updateError(errorViewState: PasswordFieldErrorViewState) {
        binding.passwordFieldError.setVisible(errorViewState.displayError)
        binding.passwordFieldError.setText(errorViewState.errorMessage)
    }

    /**
     * Each of the four rule rows is handled the same way: the check result picks the icon and sets
     * the enabled state of both icon and label. For example "abc12345" passes lowercase, digit and
     * length, so only the uppercase row gets the hidden icon and is disabled.
     */
    fun updateView(viewState: PasswordFieldViewState) {
        binding.lowercaseIcon.setImageDrawable(iconFor(viewState.isLowercaseCheckValid))
        binding.lowercaseIcon.isEnabled = viewState.isLowercaseCheckValid
        binding.lowercaseRule.isEnabled = viewState.isLowercaseCheckValid

        binding.uppercaseIcon.setImageDrawable(iconFor(viewState.isUppercaseCheckValid))
        binding.uppercaseIcon.isEnabled = viewState.isUppercaseCheckValid
        binding.uppercaseRule.isEnabled = viewState.isUppercaseCheckValid

        binding.digitIcon.setImageDrawable(iconFor(viewState.isDigitCheckValid))
        binding.digitIcon.isEnabled = viewState.isDigitCheckValid
        binding.digitRule.isEnabled = viewState.isDigitCheckValid

        binding.lengthIcon.setImageDrawable(iconFor(viewState.isLengthCheckValid))
        binding.lengthIcon.isEnabled = viewState.isLengthCheckValid
        binding.lengthRule.isEnabled = viewState.isLengthCheckValid
    }

    /**
     * The parameter is a rule's check result: true gives passwordVisibleDrawable, false
     * passwordHiddenDrawable.
     */
    private fun iconFor(visible: Boolean): Drawable {
        return if (visible) passwordVisibleDrawable!! else passwordHiddenDrawable!!
    }

    /**
     * The try/finally recycles the TypedArray even if an apply step throws; every step reads the
     * same array, so all reads must stay inside the block.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordFieldView, 0, 0)

        try {
            applyEditTextAttributes(typedArray)
            applyUnderlineAttributes(typedArray)
            applyErrorIconAttributes(typedArray)
            applyErrorTextAttributes(typedArray)
            applyToggleAttributes(typedArray)
            loadIconDrawables(typedArray)
            applyRulesAttributes(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyEditTextAttributes(typedArray: TypedArray) {
        // Captured before the input type changes, since a password input type can replace the
        // typeface; it is restored below only when no text appearance is given.
        val defaultTypeFace = binding.passwordFieldView.editText.typeface
        binding.passwordFieldView.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        val textAppearance = typedArray.getResourceId(R.styleable.PasswordFieldView_passwordTextAppearance, 0)
        if (textAppearance != 0) {
            binding.passwordFieldView.editText.setTextAppearance(textAppearance)
        } else {
            binding.passwordFieldView.editText.typeface = defaultTypeFace
        }

        // Colors are set after the text appearance, so passwordTextColor, or R.color.text when
        // absent, always overrides the appearance's color.
        binding.passwordFieldView.editText.setTextColor(
            typedArray.getColor(
                R.styleable.PasswordFieldView_passwordTextColor,
                ContextCompat.getColor(context, R.color.text)
            )
        )

        binding.passwordFieldView.editText.setHintTextColor(
            typedArray.getColor(
                R.styleable.PasswordFieldView_passwordHintTextColor,
                ContextCompat.getColor(context, R.color.text)
            )
        )

        // getString yields null when passwordPlaceholder is absent, and that null is passed on as
        // is.
        binding.passwordFieldView.setPlaceholder(typedArray.getString(R.styleable.PasswordFieldView_passwordPlaceholder))
    }

    private fun applyUnderlineAttributes(typedArray: TypedArray) {
        binding.passwordFieldView.underline.setBackgroundColor(
            typedArray
                .getColor(
                    R.styleable.PasswordFieldView_underlineColor,
                    ContextCompat.getColor(context, R.color.underline)
                )
        )
    }

    private fun applyErrorIconAttributes(typedArray: TypedArray) {
        val errorIcon = typedArray.getResourceId(R.styleable.PasswordFieldView_errorIcon, 0)
        // With no errorIcon the error text is left as it is; otherwise the icon goes on the left
        // side, with icon_padding between it and the text.
        if (errorIcon != 0) {
            binding.passwordFieldError.setCompoundDrawablesWithIntrinsicBounds(
                errorIcon,
                0,
                0,
                0
            )
            binding.passwordFieldError.compoundDrawablePadding =
                context.resources.getDimensionPixelSize(R.dimen.icon_padding)
        }
    }

    private fun applyErrorTextAttributes(typedArray: TypedArray) {
        val errorAppearance = typedArray.getResourceId(R.styleable.PasswordFieldView_secondaryTextAppearance, 0)
        if (errorAppearance != 0) {
            binding.passwordFieldError.setTextAppearance(errorAppearance)
        }
        // Applied after the appearance, so errorTextColor or R.color.error always wins over the
        // appearance's color.
        binding.passwordFieldError.setTextColor(
            typedArray.getColor(
                R.styleable.PasswordFieldView_errorTextColor,
                ContextCompat.getColor(context, R.color.error)
            )
        )
    }

    private fun applyToggleAttributes(typedArray: TypedArray) {
        // Falls back to ic_toggle_password; the toggle is enabled unconditionally, so no attribute
        // turns it off.
        binding.passwordFieldView.inputLayout.passwordVisibilityToggleDrawable = resolveDrawable(
            typedArray,
            R.styleable.PasswordFieldView_togglePasswordIcon,
            R.drawable.ic_toggle_password
        )
        binding.passwordFieldView.inputLayout.isPasswordVisibilityToggleEnabled = true
    }

    /**
     * Returns the drawable named by attrId, or the default resource when getResourceId reports the
     * attribute absent with 0.
     */
    private fun resolveDrawable(typedArray: TypedArray, attrId: Int, default: Int): Drawable? {
        val drawableId = typedArray.getResourceId(attrId, 0)

        return if (drawableId != 0) {
            context.getDrawableCompat(drawableId)
        } else {
            context.getDrawableCompat(default)
        }
    }

    private fun applyRulesAttributes(typedArray: TypedArray) {
        binding.passwordFieldRulesGroup.setVisible(
            typedArray.getBoolean(
                R.styleable.PasswordFieldView_showRules,
                true
            )
        )

        // Same secondaryTextAppearance as the error text; the per-label colors set next override
        // any color it carries.
        val rulesAppearanceResId = typedArray.getResourceId(R.styleable.PasswordFieldView_secondaryTextAppearance, 0)
        if (rulesAppearanceResId != 0) {
            binding.lowercaseRule.setTextAppearance(rulesAppearanceResId)
            binding.uppercaseRule.setTextAppearance(rulesAppearanceResId)
            binding.digitRule.setTextAppearance(rulesAppearanceResId)
            binding.lengthRule.setTextAppearance(rulesAppearanceResId)
        }

        binding.lowercaseRule.setTextColor(
            typedArray.getColor(
                R.styleable.PasswordFieldView_rulesTextColor,
                ContextCompat.getColor(context, R.color.text)
            )
        )

        binding.uppercaseRule.setTextColor(
            typedArray.getColor(
                R.styleable.PasswordFieldView_rulesTextColor,
                ContextCompat.getColor(context, R.color.text)
            )
        )

        binding.digitRule.setTextColor(
            typedArray.getColor(
                R.styleable.PasswordFieldView_rulesTextColor,
                ContextCompat.getColor(context, R.color.text)
            )
        )

        binding.lengthRule.setTextColor(
            typedArray.getColor(
                R.styleable.PasswordFieldView_rulesTextColor,
                ContextCompat.getColor(context, R.color.text)
            )
        )

        binding.rulesGuideline.setGuidelineBegin(
            typedArray.getDimensionPixelSize(
                R.styleable.PasswordFieldView_rulesGuidelineBegin,
                0
            )
        )

        binding.rulesBackground.setBackgroundColor(
            typedArray.getColor(
                R.styleable.PasswordFieldView_rulesBackgroundColor,
                ContextCompat.getColor(context, R.color.rules_background)
            )
        )
    }

    private fun loadIconDrawables(typedArray: TypedArray) {
        passwordVisibleDrawable = resolveDrawable(
            typedArray,
            R.styleable.PasswordFieldView_showPasswordIcon,
            R.drawable.ic_show_password
        )

        passwordHiddenDrawable = resolveDrawable(
            typedArray,
            R.styleable.PasswordFieldView_hidePasswordIcon,
            R.drawable.ic_hide_password
        )
    }

    private fun setEditTextPassword(view: PasswordFieldView, password: String) {
        // setText makes textChanges emit, so a pushed password is validated like typed input.
        view.binding.passwordFieldView.editText.setText(password)
        view.binding.passwordFieldView.editText.setSelection(password.length)
    }

    private fun CharSequence.toStringValue(): String {
        return this.toString()
    }

    /**
     * Results return through the view model's relays rather than a return value: the view state
     * redraws the icons and stateObservable carries overall validity.
     */
    private fun onPasswordChanged(view: PasswordFieldView, password: String) {
        view.viewModel.validPassword(password)
    }
}
