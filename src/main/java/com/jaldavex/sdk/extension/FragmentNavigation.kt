/*
 * Routes fragment replacements and dialog show or dismiss calls through a transactionObserver held
 * by a LocaleWrappingActivity or TransactionAwareActivity host, rather than committing directly on
 * a FragmentManager. Helpers that take a plain FragmentActivity check its type and throw
 * IllegalStateException when it is not a LocaleWrappingActivity, null included. Dialogs are
 * attached either to the activity's supportFragmentManager or to a host's childFragmentManager,
 * depending on the helper used.
 */
package com.jaldavex.sdk.extension

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.logging2.logThrowable
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.navigation.TransactionAwareActivity

fun LocaleWrappingActivity.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    tag: String,
    addToBackStack: String? = null
) {
    // A null addToBackStack still pushes an unnamed back-stack entry, so every replace made here
    // can be undone with back.
    supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).addToBackStack(addToBackStack)
        .commitTransaction(this)
}

fun FragmentTransaction.commitTransaction(activity: FragmentActivity?) {
    // Any other activity, null included, ends in error(), which throws IllegalStateException.
    when (activity) {
        is LocaleWrappingActivity -> commitForActivity(activity)
        else -> error("Cannot commit transaction without a BaseFragmentActivity (activity=$activity)")
    }
}

fun FragmentTransaction.commitForFragment(fragment: TransactionAwareActivity) =
    fragment.transactionObserver.commitTransaction(this)

fun FragmentTransaction.commitForActivity(activity: LocaleWrappingActivity) =
    activity.transactionObserver.commitTransaction(this)

fun DialogFragment.dismissFragment() {
    // A dialog that is detached or already being removed is not dismissed; the problem is logged
    // instead of thrown.
    if (isAdded && isRemoving.not()) {
        // The parent fragment's observer is tried before the activity's. A branch is taken only
        // when the cast succeeds and dismissDialog returns non-null; otherwise the plain dismiss()
        // fallback runs.
        when {
            (parentFragment as? TransactionAwareActivity)?.let {
                it.transactionObserver.dismissDialog(this)
            } != null -> Unit
            (activity as? LocaleWrappingActivity)?.let {
                it.transactionObserver.dismissDialog(this)
            } != null -> Unit
            else -> dismiss()
        }
    } else IllegalStateException("Trying to dismiss a fragment not attached=$isAdded (or removing=$isRemoving).").logThrowable()
}

fun DialogFragment.showFragment(activity: FragmentActivity?, tag: String) {
    when (activity) {
        is LocaleWrappingActivity -> showFromActivity(activity, tag)
        else -> error("Cannot commit transaction without a BaseFragmentActivity (activity=$activity)")
    }
}

fun DialogFragment.showFromFragment(fragment: TransactionAwareActivity, tag: String) =
    fragment.transactionObserver.showDialog(this, fragment.childFragmentManager, tag)

fun DialogFragment.showFromActivity(activity: LocaleWrappingActivity, tag: String) =
    activity.transactionObserver.showDialog(this, activity.supportFragmentManager, tag)

fun DialogFragment.hideFromFragment(fragment: TransactionAwareActivity, tag: String) =
    fragment.transactionObserver.showDialogIfAbsent(this, fragment.childFragmentManager, tag)

fun DialogFragment.hideFromActivity(activity: LocaleWrappingActivity, tag: String) =
    activity.transactionObserver.showDialogIfAbsent(this, activity.supportFragmentManager, tag)
