/*
 * Defers fragment and dialog actions until the lifecycle is resumed. runWhenResumed runs an action
 * at once when resumed, logs an error and drops it when destroyed, and otherwise queues it.
 * ON_RESUME runs the queue in insertion order and then empties it. ON_DESTROY logs how many
 * actions were still queued and clears them.
 */
package com.jaldavex.sdk.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import logging.DebugLog

/**
 * Safe transactions are :
 * - executed right away when the activity owning the lifecycle is resumed
 * - queued when messaged when the activity is not resumed
 * - dropped when the activity is destroyed
 */
class SafeTransactionLifecycleObserver(private val lifecycle: Lifecycle) : LifecycleObserver {

    private val pendingTransactions = ArrayList<() -> Unit>()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (pendingTransactions.isNotEmpty()) {
            DebugLog.error(IllegalStateException("Activity destroyed with ${pendingTransactions.size} pending transactions."))
        }

        // Queued actions are discarded here, never run.
        pendingTransactions.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        executePendingTransactions()
    }

    fun dismissDialog(dialogFragment: DialogFragment) {
        runWhenResumed { dialogFragment.dismiss() }
    }

    fun showDialog(dialogFragment: DialogFragment, fragmentManager: FragmentManager, tag: String) {
        runWhenResumed { dialogFragment.show(fragmentManager, tag) }
    }

    fun showDialogIfAbsent(dialogFragment: DialogFragment, fragmentManager: FragmentManager, tag: String) {
        runWhenResumed {
            // The tag is checked when the action runs, not when it is queued. Because showNow adds
            // the fragment synchronously, two queued calls with the same tag show only one dialog.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                dialogFragment.showNow(fragmentManager, tag)
            }
        }
    }

    fun commitTransaction(fragmentTransaction: FragmentTransaction) {
        runWhenResumed {
            fragmentTransaction.commit()
        }
    }

    private fun runWhenResumed(action: () -> Unit) {
        // RESUMED is the highest state, so this holds only while resumed; STARTED or CREATED queue
        // the action.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action.invoke()
        } else if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            DebugLog.error(IllegalStateException("Cannot execute transaction on a destroyed activity (lifecycle.currentState=${lifecycle.currentState})"))
        } else {
            pendingTransactions.add(action)
        }
    }

    private fun executePendingTransactions() {
        for (action in pendingTransactions) {
            action()
        }
        pendingTransactions.clear()
    }

}
