/*
 * Drives a locker dialog from the lifetime of wrapped Singles. withLocker pushes DisplayFragment
 * on subscribe, and RemoveFragment on success, error or dispose, into one shared relay.
 * bindFragment subscribes to that relay on the main thread until the bound lifecycle ends, showing
 * or dismissing its own dialog instance. A binding must exist before effects are sent, because the
 * relay replays nothing it has already emitted.
 */
package com.jaldavex.sdk.android.ui.locker

import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.hideFromFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jakewharton.rxrelay2.PublishRelay
import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class UiLocker {

    /**
     * PublishRelay never terminates and keeps no last value, so each binding sees only effects
     * sent after it subscribed.
     */
    private val effectSubject = PublishRelay.create<UiLockViewEffect>()

    /**
     * Binds the locker dialog to [fragment] for as long as its lifecycle lasts.
     */
    fun bindFragment(fragment: TransactionAwareActivity) {

        val dialogFragment = LockerDialogFragment.newInstance()
        // Completes the effect stream when the bound lifecycle ends, which stops the show and
        // dismiss callbacks.
        val lifecycle = fragment.bindToLifecycle<UiLockViewEffect>()

        subscribeEffects(
            lifecycle,
            { dialogFragment.hideFromFragment(fragment, LockerDialogFragment.tag) },
            dialogFragment::dismissFragment
        )
    }

    /**
     * Effects are not counted. With two overlapping singles, the first one to end sends
     * RemoveFragment while the other is still running.
     */
    fun <T> withLocker(single: Single<T>): Single<T> =
        single.doOnSubscribe { onSubscribeEffect() }
            .doOnEvent { _, _ -> onEventEffect() }
            .doOnDispose(::onDisposeEffect)

    /**
     * observeOn comes before compose so show and dismiss always run on the main thread. The
     * disposable is not kept here, so only the lifecycle ends the subscription.
     */
    private fun subscribeEffects(
        lifecycle: LifecycleTransformer<UiLockViewEffect>,
        show: () -> Unit,
        dismiss: () -> Unit
    ) = effectSubject
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycle)
        .subscribe { dispatchEffect(show, dismiss, it) }
        .discardDisposable()

    private fun dispatchEffect(
        show: () -> Unit,
        dismiss: () -> Unit,
        effect: UiLockViewEffect
    ) {
        when (effect) {
            UiLockViewEffect.DisplayFragment -> show()
            UiLockViewEffect.RemoveFragment -> dismiss()
        }
    }

    /**
     * These run on whatever thread subscribes or ends the single; subscribeEffects moves delivery
     * to the main thread.
     */
    private fun onSubscribeEffect() = effectSubject.accept(UiLockViewEffect.DisplayFragment)
    private fun onEventEffect() = effectSubject.accept(UiLockViewEffect.RemoveFragment)
    private fun onDisposeEffect() = effectSubject.accept(UiLockViewEffect.RemoveFragment)
}
