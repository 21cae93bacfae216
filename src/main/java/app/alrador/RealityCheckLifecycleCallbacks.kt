/*
 * Shows a reality check dialog over whichever LocaleWrappingActivity is in the foreground. On
 * resume it subscribes to the manager's reality check data and shows one dialog per emitted item.
 * On pause it disposes that subscription, so data only reaches a resumed activity.
 */
package app.alrador

import android.app.Activity
import app.lifecycle.ActivityLifecycleListener
import app.resources5.RealityCheckManager
import com.jaldavex.alrador.model.RealityCheckData
import com.jaldavex.alrador.ui.RealityCheckDialogFragment
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RealityCheckLifecycleCallbacks(
    private val realityCheckManager: RealityCheckManager,
) : ActivityLifecycleListener {
    private var subscription: Disposable? = null

    private fun showRealityCheckDialog(activity: Activity, data: RealityCheckData) {
        // The cast works because onActivityResumed only subscribes for LocaleWrappingActivity
        // instances.
        RealityCheckDialogFragment.newInstance(data)
            .showFromActivity(
                activity as LocaleWrappingActivity,
                "AlraDorDialogFragment",
            )
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (activity !is LocaleWrappingActivity) {
            return
        }
        // Emissions are moved to the main thread because fragments can only be shown there.
        subscription =
            realityCheckManager
                .realityCheckData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    showRealityCheckDialog(activity, data)
                }
    }

    override fun onActivityPaused(activity: Activity) {
        subscription?.dispose()
        super.onActivityPaused(activity)
    }
}
