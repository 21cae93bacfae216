/*
 * Shows in-app messages for whichever screen is resumed. When an AppCompatActivity resumes,
 * fragment lifecycle callbacks are registered on it, and each resumed fragment picks a scope
 * string and restarts the single shared subscription to the manager's messages for that scope.
 * Other activities go straight to subscribeToMessages with the "Unknown" scope. Each emitted list
 * reaches displayMessages on the main thread, and pausing the activity removes the fragment
 * callbacks again.
 */
package inapp.messages

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.inappmessage.InAppMessageFilter
import app.inappmessage.InAppMessageManager
import app.lifecycle.ActivityLifecycleListener
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.offer.ui.popular.PopularBetsFragment
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.sdk.navigation.pauseWhenLocked
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.lifecycle.RxAppCompatActivity

class InAppMessageController(
    private val communicationManager: InAppMessageManager,
    private val executors: List<InAppMessageFilter>,
    private val lockManager: NavigationLockManager
) : ActivityLifecycleListener {

    /**
     * Holds the one live subscription, so at most one scope is observed at a time.
     */
    private var activeSubscription: Disposable? = null

    // Stops at the first message that one of the executors handles
    private fun displayMessages(messages: List<InAppMessage>, activity: Activity) {
        messages.forEach { message ->
            executors.forEach { executor ->
                if (executor.canDisplay(activity, message)) {
                    // Because forEach is inline, this return leaves displayMessages itself and not
                    // just the lambda. For example, with messages [A, B] and executors [E1, E2],
                    // if E2 accepts A then B is never offered.
                    return
                }
            }
        }
    }

    private fun registerFragmentCallbacks(activity: AppCompatActivity) {
        // Passing false means only fragments of this manager are reported, not fragments nested
        // inside them.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    private fun unregisterFragmentCallbacks(activity: AppCompatActivity) {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    private fun subscribeToMessages(scope: String, activity: Activity?) {
        (activity as? RxAppCompatActivity)?.let {
            // The previous scope's stream is disposed before a new one replaces it, so messages
            // from two scopes never overlap.
            activeSubscription?.dispose()
            // Only RxAppCompatActivity instances get a subscription. The stream goes through
            // pauseWhenLocked with lockManager, is delivered on the main thread and is bound to
            // that activity's lifecycle.
            activeSubscription = communicationManager.observeMessages(scope)
                .pauseWhenLocked(lockManager)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(it.bindToLifecycle())
                .subscribe { messages -> displayMessages(messages, it) }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        (activity as? AppCompatActivity)?.let {
            unregisterFragmentCallbacks(it)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (activity) {
            is AppCompatActivity -> registerFragmentCallbacks(activity)
            else -> subscribeToMessages("Unknown", activity)
        }
    }

    /**
     * A single shared instance, so the unregister in onActivityPaused removes exactly what
     * onActivityResumed registered.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
            // Only PopularBetsFragment has its own scope; every other fragment uses "Unknown".
            val scope = when (fragment) {
                is PopularBetsFragment -> "Homepage/PopularBets"
                else -> "Unknown"
            }
            subscribeToMessages(scope, fragment.activity).exhaustive
        }
    }
}
