/*
 * Base text field that connects its edit text to a view model supplied by a subclass. Typed text
 * goes to validation, and text pushed by the view model is written back into the field. XML
 * styling is applied at construction. Subscriptions start on attach and are bound to the view's
 * lifecycle, and detaching clears the view model's pending check.
 */
package register

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.jaldavex.register.R
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.widget.BaseTextFieldView
import com.jakewharton.rxbinding3.widget.textChanges
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class RegisterApiCheckFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTextFieldView(context, attrs, defStyleAttr) {

    abstract val viewModel: RegisterApiCheckFieldViewModel

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        editText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // The typed array is recycled in finally, so it is returned even if reading an attribute
        // throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RegisterApiCheckFieldView, 0, 0)
        try {
            val appearanceId = array.getResourceId(R.styleable.RegisterApiCheckFieldView_textAppearance, 0)
            // A result of 0 means the attribute is absent, so the default appearance stays.
            if (appearanceId != 0) {
                editText.setTextAppearance(appearanceId)
            }
            // The color is applied after the appearance, so an explicit or default color overrides
            // the appearance's color.
            editText
                .setTextColor(array.getColor(R.styleable.RegisterApiCheckFieldView_textColor, context.getColor(R.color.default_text_color)))
        } finally {
            array.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in layout preview, where the view model cannot run.
        if (isInEditMode) {
            return
        }
        // viewModel is first read here, after construction, so a subclass property is already
        // initialised; text is mapped to String off the main thread and validated after the view
        // model's debounce.
        viewModel.observeTextChanges(
            editText.textChanges()
                .compose(RxLifecycleAndroid.bindView(this))
                .observeOn(Schedulers.computation())
                .map { charSequence -> charSequence.toString() }
        )
            .subscribe(viewModel::validateField).discardDisposable()
        // Switches to the main thread because setText touches the view.
        viewModel.registerTextSetRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { text ->
                editText.setText(text)
                // Puts the cursor after the inserted text.
                editText.setSelection(text.length)
            }.discardDisposable()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes any API check still in flight for this field.
        viewModel.clear()
    }
}
