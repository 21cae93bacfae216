/*
 * A search input widget whose look is driven by SearchBarViewModel. The view forwards typing,
 * focus and button taps to the view model, which updates a SearchBarViewState and sends
 * SearchBarViewEvent effects back. On attach it binds that state to the buttons, logo, spinner and
 * hint, and applies effects by clearing the field's text or focus. Because clearing goes through
 * the field itself, the text watcher and focus listener report those changes back, which keeps
 * text, clear button and cancel button in step. Other code reads the view model's streams through
 * the relay getters and drives hint and loading through the setters.
 */
package com.jaldavex.offer.search.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SearchInputBinding
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import app.offer.di.getOfferInjectorFromView
import app.resources.ResourceIds
import com.jaldavex.architecture.diff.applyIfTagChanged
import com.jaldavex.sdk.extension.setVisible

class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be set before the view is attached or a relay getter is called; init hands this view to
     * the offer injector except in the layout editor.
     */
    lateinit var viewModel: SearchBarViewModel
    /**
     * Kept so that a later attach can remove the watcher added by the previous one.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Inflates the search input layout with this ConstraintLayout as its parent.
     */
    val binding = SearchInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (!isInEditMode) {
            getOfferInjectorFromView().injectSearchBar(this)
        }
    }

    fun getEventRelay() = viewModel.events
    fun getSearchTextRelay() = viewModel.searchText

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        viewModel.bindRelayStateToView(this) { state ->
            binding.cancelBtn.setVisible(state.cancelBtnVisible)
            binding.clearButton.setVisible(state.clearBtnVisible)
            binding.searchLogo.setVisible(state.searchLogoVisible)
            binding.searchLogoLoading.setVisible(state.searchLogoLoadingVisible)
            // The hint is set through applyIfTagChanged, keyed on searchBarHintTag with the
            // state's hint text, rather than assigned directly.
            binding.searchBarEditText.applyIfTagChanged(ResourceIds.searchBarHintTag, state.hintText) {
                binding.searchBarEditText.hint = state.hintText
            }
        }

        viewModel.bindRelayEffectsToView(this) { viewEvent ->
            when (viewEvent) {
                // Losing focus fires the focus listener with false, which hides the cancel button
                // through onFocusChanged.
                SearchBarViewEvent.ClearFocusEvent -> {
                    binding.searchBarEditText.clearFocus()
                }

                // Clearing fires the text watcher with an empty string, which hides the clear
                // button and pushes empty search text.
                SearchBarViewEvent.ClearTextEvent -> {
                    binding.searchBarEditText.text.clear()
                }
            }
        }

        // setOnClickListener replaces any earlier listener, so re-attaching does not stack click
        // handlers.
        binding.clearButton.setOnClickListener { viewModel.clearText() }
        binding.cancelBtn.setOnClickListener { viewModel.cancel() }

        // Text watchers accumulate, so the old one is removed first to avoid reporting each change
        // twice after a re-attach.
        textWatcher?.let { binding.searchBarEditText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reports the full current text on every change, not just the edited span.
                viewModel.onTextChanged(s.toString())
            }
        }
        textWatcher = watcher
        binding.searchBarEditText.addTextChangedListener(watcher)

        binding.searchBarEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.onFocusChanged(hasFocus)
        }
    }

    fun setHintText(hintText: String) {
        viewModel.setHintText(hintText)
    }

    fun setIsLoading(isLoading: Boolean) {
        viewModel.setIsLoading(isLoading)
    }
}

/**
 * Private aliases that name the binding's views by role, for example the title acts as the cancel
 * button and input is the search field.
 */
private val SearchInputBinding.cancelBtn get() = title
private val SearchInputBinding.clearButton get() = clearIcon
private val SearchInputBinding.searchLogo get() = icon
private val SearchInputBinding.searchLogoLoading get() = progress
private val SearchInputBinding.searchBarEditText get() = input
