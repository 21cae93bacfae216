@file:JvmName("UiLockerExtensionsKt")

package com.jaldavex.sdk.android.ui.locker

import com.jaldavex.sdk.navigation.TransactionAwareActivity
import io.reactivex.Single

/**
 * Show UI locker above [fragment].
 *
 * The locker is shown while a single passed to [withUiLocker] is running
 * and removed when it succeeds, fails or is disposed.
 */
fun LockerProvider.showLocker(fragment: TransactionAwareActivity) =
    locker.bindFragment(fragment)

/**
 * The locker must be bound to a fragment with [showLocker] to be visible.
 *
 * Effects are delivered on the main thread, so the locker is hidden
 * in a later main loop cycle after the single ends or is disposed.
 */
fun <T> Single<T>.withUiLocker(uiLocker: UiLocker) = uiLocker.withLocker(this)
