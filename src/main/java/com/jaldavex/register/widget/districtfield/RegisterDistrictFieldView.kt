/*
 * Android autocomplete input for a district, backed by DistrictFieldViewModel. In a running app,
 * init injects the factory and applies the view model. onAttachedToWindow then subscribes on the
 * main thread to the selected-label stream and the suggestion-list stream. Both subscriptions are
 * bound to the view's lifecycle. In layout preview (edit mode), it only reads the hint attribute
 * and subscribes to nothing.
 */
package com.jaldavex.register.widget.districtfield

import android.content.Context
import android.util.AttributeSet
import app.register2.viewInjector
import app.ui.autocomplete.AutoCompleteFieldView
import app.ui.autocomplete.SuggestionAdapter
import com.jaldavex.register.domain.DistrictJson
import com.jaldavex.sdk.extension.discardDisposable
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class RegisterDistrictFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AutoCompleteFieldView<DistrictJson>(context, attrs, defStyleAttr) {
    /**
     * This must be set before viewModel is first read, because the lazy block calls create on it.
     */
    @Inject
    lateinit var viewModelProvider: DistrictFieldViewModel.ViewModelFactory
    override val viewModel by lazy {
        viewModelProvider.create()
    }

    private val adapter by lazy {
        SuggestionAdapter<DistrictJson>()
    }

    init {

        // Injection runs before readAttributes and applyViewModel so the factory exists before
        // anything can trigger the lazy viewModel.
        if (!isInEditMode) {
            viewInjector().injectDistrictField(this)
            readAttributes(attrs)
            applyViewModel()
        } else {
            readHintAttribute(attrs)
        }

        // The adapter is attached in both modes, so a preview still has an adapter, just with no
        // items pushed into it.
        editText.setAdapter(adapter)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }

        viewModel.registerDistrictSuggestionSelectedRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe { suggestion ->
                editText.setText(suggestion)
                // Moves the cursor to the end of the inserted label, so for "North" the selection
                // index is 5.
                editText.setSelection(suggestion.length)
            }
            .discardDisposable()

        viewModel.registerDistrictSuggestionsRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(this))
            .subscribe {
                // Each emitted list replaces the adapter's items outright, so an empty list clears
                // the dropdown.
                adapter.items = it
            }
            .discardDisposable()
    }
}
