/*
 * Decides when the back-to-top button is shown and pushes each decision to the view as
 * appear/animate data. Manager subscriptions live only while the view observes visibility: they
 * are made on subscribe and disposed, together with the hide timer, on dispose. Each visible
 * update restarts a 3.4 second timer that hides the button with animation when it fires.
 */
package com.jaldavex.sdk.backtotop

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class BackToTopViewModel(private val backToTopManager: BackToTopManager) {

    private val subject: PublishSubject<BackToTopButtonViewData> = PublishSubject.create()
    private var hideTimer: Disposable? = null
    private var lastAppear = false

    data class BackToTopButtonViewData(
        val appear: Boolean,
        val animate: Boolean,
    )

    fun observeVisibility(): Observable<BackToTopButtonViewData> {
        /**
         * Holds this subscription's manager subscriptions so doOnDispose releases the same ones
         * that doOnSubscribe created.
         */
        var subscriptions = listOf<Disposable>()

        return subject
            .doOnSubscribe { subscriptions = subscribeToManager() }
            .doOnDispose { disposeSubscriptions(subscriptions) }
    }

    private fun subscribeToManager(): List<Disposable> = listOf(
        backToTopManager.observeObserverDisposed().subscribe { updateVisibility(appear = false, animate = false) },
        backToTopManager.observeBackToTop().subscribe { updateVisibility(appear = false, animate = true) },
        backToTopManager.observeManualHide().subscribe { updateVisibility(appear = false, animate = false) },
    )

    private fun disposeSubscriptions(subscriptions: List<Disposable>) {
        subscriptions.forEach { it.dispose() }
        stopAutodisappearTimer()
    }

    fun scheduleAutoHide(buttonDisplayed: Boolean) {
        if (buttonDisplayed) {
            startAutoHideTimer()
        }
    }

    fun onButtonClick() {
        backToTopManager.requestBackToTop()
    }

    private fun startAutoHideTimer() {
        hideTimer?.dispose()
        hideTimer = Completable
            .timer(AUTO_HIDE_TIMEOUT_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(::onAutoHideTimeout)
    }

    private fun onAutoHideTimeout() {
        updateVisibility(appear = false, animate = true)
        stopAutodisappearTimer()
    }

    private fun stopAutodisappearTimer() {
        hideTimer?.dispose()
        hideTimer = null
    }

    fun updateVisibility(appear: Boolean, animate: Boolean) {
        // A show request becomes a hide when the manager says the button cannot show, for example
        // before the page has scrolled.
        val madeVisible = appear && backToTopManager.canShowBackToTop
        if (!madeVisible) {
            stopAutodisappearTimer()
        } else {
            // Every visible update restarts the timer, so continued scrolling keeps the button up.
            startAutoHideTimer()
        }

        // Non-animated updates are always emitted. Animated ones are emitted only when visibility
        // changes, so repeated scroll events do not restart the fade.
        if (!animate) {
            lastAppear = madeVisible
            subject.onNext(BackToTopButtonViewData(madeVisible, false))
        } else if (lastAppear != madeVisible) {
            lastAppear = madeVisible
            subject.onNext(BackToTopButtonViewData(madeVisible, true))
        }
    }

    private companion object {
        const val AUTO_HIDE_TIMEOUT_MS = 3400L
    }
}
