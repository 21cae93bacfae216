/*
 * Relays back-to-top clicks, manual hides and observer disposals through subjects to whoever
 * observes them, and records whether the current page has scrolled away from the top.
 */
package com.jaldavex.sdk.backtotop

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BackToTopManager {

    private var currentPageIsScrollable = false

    private val requiresLayout: PublishSubject<Unit> = PublishSubject.create()
    private val backToTop: PublishSubject<Unit> = PublishSubject.create()
    private val manualHideSubject: PublishSubject<Unit> = PublishSubject.create()

    fun requestBackToTop() = backToTop.onNext(Unit)

    val canShowBackToTop: Boolean
        get() = currentPageIsScrollable && backToTop.hasObservers()

    fun requestManualHide() = manualHideSubject.onNext(Unit)

    /**
     * Each disposal of a subscription made through this, including the view model's own, emits on
     * requiresLayout, which observeObserverDisposed exposes.
     */
    fun observeBackToTop(): Observable<Unit> = backToTop.doOnDispose(::onBackToTopDisposed)

    private fun onBackToTopDisposed() {
        requiresLayout.onNext(Unit)
    }

    fun observeManualHide(): PublishSubject<Unit> = manualHideSubject

    fun observeObserverDisposed(): Observable<Unit> = requiresLayout

    fun setCurrentPageIsScrollable(isScrollable: Boolean) {
        currentPageIsScrollable = isScrollable
    }
}
