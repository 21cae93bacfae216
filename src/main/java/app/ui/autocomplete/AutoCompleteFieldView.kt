/*
 * Text field view that feeds an AutoCompleteViewModel, supplied by subclasses, and shows its
 * suggestions in a dropdown. On attach it pushes suggestion lists into a SuggestionAdapter, writes
 * text emitted by the view model into the edit text and hands the edit text's changes to the view
 * model, with all three streams bound to the view's lifecycle. Subclasses load XML attributes with
 * readAttributes or readHintAttribute, then copy that configuration onto the edit text with
 * applyViewModel.
 */
package app.ui.autocomplete

import android.content.Context
import android.util.AttributeSet
import app.model.offer.AddressPrediction
import app.textfield.TextFieldType
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import com.jaldavex.register.R
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isFalse
import com.jaldavex.sdk.widget.BaseTextFieldView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import androidx.core.content.ContextCompat
import resources.DefaultColors

abstract class AutoCompleteFieldView<T : AddressPrediction>
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        BaseTextFieldView(context, attrs, defStyle) {

    /**
     * Holds only the current text-change subscription, kept so it can be cancelled around
     * programmatic text updates.
     */
    private var textChangesDisposable: Disposable? = null

    abstract val viewModel: AutoCompleteViewModel<T>
    private val adapter: SuggestionAdapter<T> by lazy {
        SuggestionAdapter<T>()
    }

    init {
        editText.setAdapter(adapter)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return
        // Picks are forwarded only when autocomplete is enabled, and a null item at the position
        // is ignored.
        if (viewModel.isAutocompleteEnabled) {
            editText.setOnItemClickListener { parent, view, position, id ->
                (parent?.getItemAtPosition(position) as? T)?.let { item ->
                    viewModel.onItemSelected(item)
                }
            }
        }

        // Each emitted list replaces the adapter's items on the main thread, and consecutive equal
        // lists are dropped upstream.
        viewModel
            .suggestionsRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe {
                adapter.items = it
            }.discardDisposable()

        // Text from the view model is written while the text-change subscription is removed, then
        // the subscription is rebound with skipInitialValue true. The value textChanges emits on
        // subscribe is then still validated but starts no lookup.
        viewModel
            .textObservable
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { text ->
                unbindTextChanges()
                editText.setText(text)
                editText.setSelection(text.length)
                bindTextChanges(true)
            }
            .discardDisposable()

        // The first binding keeps the initial emission, so text already in the field is validated
        // and may fetch suggestions.
        bindTextChanges(false)
    }

    /**
     * The view model is told about detach before the superclass runs. The click listener is
     * cleared here and set again on the next attach if autocomplete is enabled.
     */
    override fun onDetachedFromWindow() {
        viewModel.onDetach()
        super.onDetachedFromWindow()

        editText.onItemClickListener = null
    }

    private fun bindTextChanges(skipInitialValue: Boolean) {
        val textChanges = editText
            .textChanges()
            .compose(RxLifecycleAndroid.bindView(this))
        textChangesDisposable = viewModel.bindTextChanges(textChanges, skipInitialValue)
    }

    /**
     * Disposes only a live subscription and always drops the reference, so a repeated call or a
     * call before binding has no further effect.
     */
    private fun unbindTextChanges() {
        if (textChangesDisposable?.isDisposed.isFalse()) {
            textChangesDisposable?.dispose()
        }
        textChangesDisposable = null
    }

    /**
     * threshold is the dropdown's minimum length. editText.height is used as a pixel value: a
     * height of 50 gives an offset of 50 px, and before layout it gives 0.
     */
    protected fun applyViewModel() {
        // Style and colour overrides apply only when they are set in config, while filters,
        // threshold, input type and hint are always overwritten.
        viewModel.config.hintStyle?.let { inputLayout.setHintTextAppearance(it) }
        editText.filters = viewModel.inputFilters
        editText.threshold = viewModel.minLength
        editText.inputType = viewModel.inputType
        viewModel.config.textStyle?.let { editText.setTextAppearance(it) }
        viewModel.config.textColor?.let { editText.setTextColor(it) }
        viewModel.config.hintTextColor?.let { editText.setHintTextColor(it) }
        editText.hint = viewModel.config.placeholder
        val offset: Float =
            editText.height.toFloat()
        editText.dropDownVerticalOffset = offset.toInt()
    }

    /**
     * Field type defaults to TEXT's ordinal and lengths default to 0. Both colours fall back to
     * the default colour, so after this call textColor and hintTextColor always hold a value.
     */
    protected fun readAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs, R.styleable.RegisterAutoCompleteFieldView
            )
        try {
            viewModel.config.type = TextFieldType.fromIndex(
                typedArray.getInt(
                    R.styleable.RegisterAutoCompleteFieldView_fieldType,
                    TextFieldType.TEXT.ordinal
                )
            )
            typedArray.getString(R.styleable.RegisterAutoCompleteFieldView_placeholder)?.let {
                viewModel.config.placeholder = it
            }
            viewModel.config.minLength = typedArray.getInt(R.styleable.RegisterAutoCompleteFieldView_minLength, 0)
            viewModel.config.maxLength = typedArray.getInt(R.styleable.RegisterAutoCompleteFieldView_maxLength, 0)
            // This is separate from config.minLength: it gates fetchSuggestions and becomes the
            // dropdown threshold in applyViewModel.
            viewModel.minLength = typedArray.getInt(R.styleable.RegisterAutoCompleteFieldView_autocompleteMinLength, 0)

            viewModel.config.textColor =
                typedArray.getColor(
                    R.styleable.RegisterAutoCompleteFieldView_textColor,
                    ContextCompat.getColor(context, DefaultColors.defaultColor)
                )
            viewModel.config.hintTextColor =
                typedArray.getColor(
                    R.styleable.RegisterAutoCompleteFieldView_hintTextColor,
                    ContextCompat.getColor(context, DefaultColors.defaultColor)
                )

            // getResourceId yields 0 when the attribute is missing, and a 0 keeps the style the
            // config already has.
            typedArray.getResourceId(R.styleable.RegisterAutoCompleteFieldView_textStyle, 0).apply {
                if (this != 0) {
                    viewModel.config.textStyle = this
                }
            }
            typedArray.getResourceId(R.styleable.RegisterAutoCompleteFieldView_hintStyle, 0).apply {
                if (this != 0) {
                    viewModel.config.hintStyle = this
                }
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Sets only the edit text's hint and leaves config untouched, so without a placeholder
     * attribute the current hint stays.
     */
    protected fun readHintAttribute(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs, R.styleable.RegisterAutoCompleteFieldView
            )
        try {
            val associateHint =
                typedArray.getString(R.styleable.RegisterAutoCompleteFieldView_placeholder)
            if (associateHint != null) {
                editText.hint = associateHint
            }
        } finally {
            typedArray.recycle()
        }
    }
}
