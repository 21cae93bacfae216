/*
 * Ties a scroll listener and a scroll-to-top action to the manager's back-to-top requests while it
 * is bound. Once destroyed, it refuses to bind again.
 */
package com.jaldavex.sdk.backtotop

import io.reactivex.disposables.Disposable
import timber.log.Timber

internal class BackToTopBinder(
    private val backToTopManager: BackToTopManager,
    private val scrollToTop: () -> Unit,
    private val addScrollListener: () -> Unit,
    private val removeScrollListener: () -> Unit,
) {

    private var managerSubscription: Disposable? = null
    private var destroyed = false

    fun bind() {
        if (destroyed) {
            Timber.e("Cannot bind when it's destroyed!")
            return
        }

        // Binding is skipped while a live subscription exists, so repeated bind calls add the
        // scroll listener only once.
        managerSubscription
            ?.takeIf { !it.isDisposed }
            ?: run {
                addScrollListener()
                managerSubscription = subscribeScrollToTop(backToTopManager, scrollToTop)
            }
    }

    /**
     *  Destroy the binder so it can't bind again.
     */
    fun destroy() {
        // The flag is set before unbinding so that any later bind call is refused.
        destroyed = true
        unbind()
    }

    fun unbind() {
        managerSubscription?.let {
            removeScrollListener()
            it.dispose()
            this.managerSubscription = null
        }
    }
}
