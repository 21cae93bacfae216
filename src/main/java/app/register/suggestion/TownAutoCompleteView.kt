package app.register.suggestion

import app.register2.viewInjector
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.autocomplete.AutoCompleteFieldView
import com.jaldavex.register.domain.TownJson
import javax.inject.Inject

class TownAutoCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AutoCompleteFieldView<TownJson>(context, attrs) {

    @Inject
    lateinit var viewModelProvider: TownSearchViewModel.Factory

    /**
     * Built on first access, so viewModelProvider must be injected before getViewModel is called.
     * NONE assumes single-thread access.
     */
    private val townSearchViewModel: TownSearchViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        initializer = { viewModelProvider.create() }
    )

    override val viewModel: TownSearchViewModel get() = townSearchViewModel

    init {
        // As the other register fields: injected from the application, before the view is attached (which reads
        // the view model), then its attributes (the placeholder) read. The layout editor injects nothing.
        if (!isInEditMode) {
            viewInjector().injectTownField(this)
            readAttributes(attrs)
            applyViewModel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Set again on every attach, replacing any focus listener set on editText earlier.
        editText.setOnFocusChangeListener(::onEditTextFocusChanged)
    }

    private fun onEditTextFocusChanged(v: View, hasFocus: Boolean) {
        // clear the town input when the field gains focus
        if (hasFocus) editText.setText("")
    }

}
