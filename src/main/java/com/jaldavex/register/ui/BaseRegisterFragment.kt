/*
 * Base screen for registration steps, generic over view state VS and view effect VE, driven by a
 * RegisterFragmentViewModel that subclasses must assign. On each resume it subscribes to the
 * model's state stream on the main thread and renders every state through updateView. After view
 * state is restored, it subscribes to the effect stream and then calls the model's restore hook.
 * Pausing clears the model's own disposables. Navigation effects are handled here, and popups go
 * through the injected message handler.
 */
package com.jaldavex.register.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.jaldavex.register.RegisterEventHandler
import com.jaldavex.register.RegisterFormViewModel
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.presentation.effects.NavigationEvent
import app.presentation.effects.PopupViewEffect
import com.jaldavex.architecture.extensions.exhaustive
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import message.TransientAppMessage

abstract class BaseRegisterFragment<VS, VE>: TransactionAwareActivity(),
    RegisterEventHandler {

    @Inject
    lateinit var transientAppMessageHandler: AppMessageHandler

    protected lateinit var registerViewModel: RegisterFormViewModel
    /**
     * Must be assigned before onResume or onViewStateRestored, since both read it and an unset
     * lateinit throws.
     */
    protected open lateinit var registerFragmentViewModel: RegisterFragmentViewModel<VS, VE>

    protected abstract fun updateView(viewState: VS)

    override fun handleEvent(viewModel: RegisterFormViewModel) {
        // registerViewModel is set only here, so it stays unset until handleEvent is called.
        registerViewModel = viewModel
    }

    override fun onPause() {
        // Clears only subscriptions held by the model; the screen's own subscriptions are tied to
        // its lifecycle through bindToLifecycle.
        registerFragmentViewModel.clearDisposables()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The hook runs before the state subscription, so state it emits is caught by the default
        // BehaviorRelay-backed stream, which replays its latest value to new subscribers.
        registerFragmentViewModel.onResumeHook()

        registerFragmentViewModel.registerViewStateRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(this::updateView)
            .discardDisposable()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Effects come from a PublishRelay, so effects sent before this subscription are lost and
        // not replayed.
        registerFragmentViewModel.registerViewEffectRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(this::onViewEffectReceived)
            .discardDisposable()

        // Called after subscribing, so effects the hook emits reach onViewEffectReceived.
        registerFragmentViewModel.onViewStateRestoredHook()
    }

    protected fun showPopup(popupViewEffect: PopupViewEffect) {
        // The positive label goes on the left button and the negative label on the right; a null
        // label leaves that button text null.
        transientAppMessageHandler.publish(TransientAppMessage.Factory.build(
            title = getString(popupViewEffect.title),
            message = getString(popupViewEffect.message),
            btnLeftText = popupViewEffect.positiveLabel?.let { getString(it) },
            btnRightText = popupViewEffect.negativeLabel?.let { getString(it) },
            positiveCallback = popupViewEffect.positiveAction))
    }

    protected fun handleNavigationEffect(
        navigationViewEffect: NavigationEvent
    ) {
        // Using the when as an expression makes the compiler require a branch for every
        // NavigationEvent case.
        when (navigationViewEffect) {
            is NavigationEvent.NavigateTo -> findNavController().navigate(navigationViewEffect.direction)
            is NavigationEvent.Up -> findNavController().navigateUp()
        }.exhaustive
    }

    protected open fun onViewEffectReceived(viewEffect: VE) {
        // Other effects are ignored here; subclasses override this method to handle them.
        if (viewEffect is NavigationEvent) {
            handleNavigationEffect(viewEffect)
        }
    }
}
