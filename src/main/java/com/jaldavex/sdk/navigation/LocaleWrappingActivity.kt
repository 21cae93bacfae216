/*
 * Activity base that wraps its base context through LocaleManager before attachment and lazily
 * builds a SafeTransactionLifecycleObserver bound to its own lifecycle.
 */
package com.jaldavex.sdk.navigation

import android.content.Context
import rx.lifecycle.RxAppCompatActivity
import app.format.LocaleManager

/**
 * Equivalent of [TransactionAwareActivity] for [RxAppCompatActivity], whose base context
 * is wrapped by [LocaleManager].
 */
abstract class LocaleWrappingActivity : RxAppCompatActivity {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.wrapContext(newBase))
    }

    /**
     * Nothing is observed until the first read; addObserver then brings the observer up to the
     * current lifecycle state.
     */
    val transactionObserver by lazy {
        SafeTransactionLifecycleObserver(lifecycle).also {
            lifecycle.addObserver(it)
        }
    }

}
