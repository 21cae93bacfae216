package com.jaldavex.sdk.navigation

import rx.lifecycle.RxSupportFragment

/**
 * Base class that creates a [SafeTransactionLifecycleObserver] for its lifecycle on first access
 * and registers it as an observer of that lifecycle.
 */
abstract class SafeTransactionBase : RxSupportFragment() {

    /**
     * Lazy, so the observer is created and registered only once, on first read.
     */
    private val lazyObserver by lazy {
        SafeTransactionLifecycleObserver(lifecycle).also {
            lifecycle.addObserver(it)
        }
    }
}
