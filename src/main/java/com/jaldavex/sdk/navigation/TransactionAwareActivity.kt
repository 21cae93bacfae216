package com.jaldavex.sdk.navigation

import rx.lifecycle.RxFragment

/**
 * Base class exposing a [SafeTransactionLifecycleObserver] bound to its lifecycle, so that
 * transactions such as showing or dismissing dialogs are queued until it is resumed.
 */
abstract class TransactionAwareActivity : RxFragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Created and added to the lifecycle only on first access; addObserver then delivers events up
     * to the current state.
     */
    val transactionObserver by lazy {
        SafeTransactionLifecycleObserver(lifecycle).also {
            lifecycle.addObserver(it)
        }
    }

}
