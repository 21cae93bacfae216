/*
 * Shows an activation-code field and button and connects them to an injected
 * ActivationCodeViewModel. On attach it gets the activity-scoped home view model, hands it to that
 * view model, and binds state to the button and the editor. Text changes enable the button, and a
 * click or the keyboard's done action calls activate with the current text. Detaching calls
 * detach, which drops every subscription, so each attach binds again from scratch.
 */
package com.jaldavex.documents.ui.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.documents.ui.home.DocumentsHomeActivityViewModel
import documents2.getDocumentsInjector
import app.injection.factory.ViewModelFactoryOwner
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import app.lifecycle2.findFragmentActivity
import com.jakewharton.rxbinding3.widget.textChanges

class ActivationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set on each attach and cleared by the detach listener.
     */
    private var activityViewModel: DocumentsHomeActivityViewModel? = null
    private val binding: ActivationCodeBinding =
        ActivationCodeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lateinit, filled by injection in init; outside edit mode every step in onAttachedToWindow
     * reads it.
     */
    lateinit var viewModel: ActivationCodeViewModel

    init {
        // In edit mode injection and binding are skipped so the layout preview can render without
        // the injector.
        if (!isInEditMode) {
            getDocumentsInjector().inject(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        check(isAttachedToWindow) { "View should be attached to window before binding ViewModel." }
        val activity = checkNotNull(findFragmentActivity()) { "Activity should implement FragmentActivity" }
        // Throws ClassCastException if the application does not implement ViewModelFactoryOwner.
        val holder = activity.application as ViewModelFactoryOwner
        val factory = holder.viewModelFactory
        // Scoped to the activity, so every view in the same activity gets the same instance.
        val vm: DocumentsHomeActivityViewModel = ViewModelProvider(activity, factory.create(activity)).get(
            DocumentsHomeActivityViewModel::class.java
        ) ?: throw IllegalStateException("The ViewModel cannot be provided: ${DocumentsHomeActivityViewModel::class.java}")
        vm.setTheme(activity.theme)
        activity.lifecycle.addObserver(vm)

        // Ties the activity view model reference to this view's attachment
        val listener = object : OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(view: View) {
                activityViewModel = vm
            }

            // Clears the reference and unregisters itself, so one listener lives for one attach.
            override fun onViewDetachedFromWindow(view: View) {
                activityViewModel = null
                removeOnAttachStateChangeListener(this)
            }
        }

        // Assigned directly because the listener is registered after this view is already
        // attached.
        activityViewModel = vm
        addOnAttachStateChangeListener(listener)

        viewModel.setActivityViewModel(activityViewModel!!)
        viewModel.bindRelayStateToView(this) {
            with(binding) {
                activationCodeButton.isEnabled = it.isButtonEnabled
                // Rebuilt on every state so the lambda sees the current isButtonEnabled; returning
                // true consumes the done action, and returning false leaves it to default
                // handling.
                layoutActivationCodeValue.setOnEditorActionListener { _, actionId, _ ->
                    (actionId == EditorInfo.IME_ACTION_DONE && it.isButtonEnabled).also { activate ->
                        if (activate) viewModel.activate(layoutActivationCodeValue.text.toString())
                    }
                }
                if (it.isButtonLoading) {
                    activationCodeButton.startLoading()
                } else {
                    activationCodeButton.stopLoading()
                }
            }
        }
        viewModel.bindRelayEffectsToView(this) {
            when (it) {
            }
        }

        // Each text change is mapped to a String, so the button's enabled flag follows the field's
        // content.
        viewModel.bindActivationCode(
            binding.layoutActivationCodeValue.textChanges()
                .map { it.toString() }
        )
        binding.activationCodeButton.setOnClickListener(::onActivateClick)
    }

    /**
     * detach runs before super so the pending request and subscriptions are dropped while the view
     * is still being torn down.
     */
    override fun onDetachedFromWindow() {
        if (!isInEditMode) viewModel.detach()
        super.onDetachedFromWindow()
    }

    /**
     * Reads the text at click time, not a cached value.
     */
    private fun onActivateClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.activate(binding.layoutActivationCodeValue.text.toString())
    }
}
