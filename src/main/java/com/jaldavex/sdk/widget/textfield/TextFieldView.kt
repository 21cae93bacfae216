/*
 * Builds a text input whose validation and styling come from an injected view model. Outside the
 * layout editor, construction injects the factory, creates the view model, copies XML attributes
 * into the view model's config and then applies that config to the edit text, its hint view and
 * the input layout. Once the view is attached, typed text goes to the view model's validate on a
 * computation thread. Text that the view model emits is written back into the edit text on the
 * main thread. Both subscriptions, and the exposed field state, are bound to the view's lifecycle
 * through RxLifecycle.
 */
package com.jaldavex.sdk.widget.textfield

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.sdk.injector
import app.textfield.TextFieldType
import app.textfield.TextFieldViewModel
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.widget.FieldState
import com.jaldavex.sdk.widget.BaseTextFieldView
import com.jakewharton.rxbinding3.widget.textChanges
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import resources.R

/*
 * Permet d'afficher un TextFieldView.
 */
open class TextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextFieldView(
    context,
    attrs,
    defStyle
) {

    /**
     * Filled by injector().bindTextField during init, and never filled in edit mode.
     */
    @Inject
    lateinit var viewModelProvider: TextFieldViewModel.Factory
    /**
     * Assigned only in init outside edit mode, so reading it in the layout editor throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var viewModel: TextFieldViewModel

    /**
     * Each read composes a new stream bound to this view, so a subscriber stops receiving states
     * once the view detaches.
     */
    val textFieldStateRelay: Observable<FieldState>
        get() = viewModel.textFieldStateRelay.compose(RxLifecycleAndroid.bindView(this))

    /**
     * The order matters: injection must come before create(), and readAttributes must run before
     * applyStyles, which reads the config that readAttributes fills.
     */
    init {
        if (!isInEditMode) {
            injector().bindTextField(this)
            viewModel = viewModelProvider.create()
            readAttributes(attrs)
            applyStyles()
        }
    }

    protected fun applyStyles() {
        editText.apply {
            // Read after readAttributes has set config.type, maxLength and minLength.
            filters = viewModel.inputFilters
            inputType = viewModel.inputType
            viewModel.config.textStyle?.let {
                setTextAppearance(it)
            }
            viewModel.config.textColor?.let {
                setTextColor(it)
            }
            hint = viewModel.config.placeholder
            // The hint text color is applied twice: to the edit text's hint here, and to
            // editTextHint's own text below.
            viewModel.config.hintTextColor?.let { setHintTextColor(it) }
        }

        editTextHint.apply {
            viewModel.config.hintStyle?.let {
                setTextAppearance(it)
            }
            viewModel.config.hintTextColor?.let {
                setTextColor(it)
            }
        }

        inputLayout.apply {
            isHintEnabled = viewModel.config.hintEnabled
            // Applied only when a font resource id was given, and ResourcesCompat.getFont loads
            // that font synchronously here.
            viewModel.config.inputLayoutHintTypeFace?.let {
                typeface =
                    ResourcesCompat.getFont(
                        context,
                        it
                    )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing to bind while rendered in the layout editor.
        if (isInEditMode) return
        // textChanges emits the current text on subscribe, so validate also runs once on attach
        // with any existing content.
        editText.textChanges()
            .map { it.toString() }
            .compose(RxLifecycleAndroid.bindView<String>(this))
            .observeOn(Schedulers.computation())
            .subscribe(viewModel::validate)
            .discardDisposable()

        // Calling setText below fires textChanges again, so text pushed by the view model is also
        // validated.
        viewModel.textObservable
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView<String>(this))
            .subscribe {
                editText.run {
                    setText(it)
                    // Places the cursor at the end, because setText does not keep the previous
                    // selection.
                    setSelection(it.length)
                }
            }
            .discardDisposable()
    }

    protected fun readAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TextFieldView
            )
        try {
            // When the attribute is absent, TEXT's ordinal is used as the index.
            viewModel.config.type = TextFieldType.fromIndex(
                typedArray.getInt(
                    R.styleable.TextFieldView_fieldInputType,
                    app.textfield.TextFieldType.TEXT.ordinal
                )
            )
            // A resource id of 0 means the attribute is unset, and config.textStyle then keeps its
            // previous value.
            typedArray.getResourceId(
                R.styleable.TextFieldView_fieldTextAppearance,
                0
            ).takeIf { it != 0 }
                ?.let { viewModel.config.textStyle = it }
            // Unlike the styles, the colors are always overwritten and fall back to the default
            // colors.
            viewModel.config.textColor =
                typedArray.getColor(
                    R.styleable.TextFieldView_fieldTextColor,
                    ContextCompat.getColor(
                        context,
                        R.color.defaultTextColor
                    )
                )
            viewModel.config.hintEnabled =
                typedArray.getBoolean(R.styleable.TextFieldView_hintEnabled, false)
            typedArray.getString(R.styleable.TextFieldView_fieldHint)
                ?.let { viewModel.config.placeholder = it }
            viewModel.config.hintTextColor =
                typedArray.getColor(
                    R.styleable.TextFieldView_hintTextColor,
                    ContextCompat.getColor(
                        context,
                        R.color.defaultHintColor
                    )
                )
            (typedArray.getResourceId(R.styleable.TextFieldView_hintTextAppearance, 0))
                .takeIf { it != 0 }
                ?.let { viewModel.config.hintStyle = it }
            (typedArray.getResourceId(R.styleable.TextFieldView_fieldTypeface, 0))
                .takeIf { it != 0 }
                ?.let { viewModel.config.inputLayoutHintTypeFace = it }
            // Both lengths default to 0 when the attribute is absent.
            viewModel.config.maxLength = typedArray.getInt(R.styleable.TextFieldView_fieldMaxLength, 0)
            viewModel.config.minLength = typedArray.getInt(R.styleable.TextFieldView_fieldMinLength, 0)
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            typedArray.recycle()
        }
    }
}
