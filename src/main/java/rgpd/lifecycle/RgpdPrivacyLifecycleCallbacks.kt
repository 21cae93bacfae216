/*
 * Shows the privacy center popup when a qualifying activity resumes while consent is still needed,
 * and dismisses it on that activity's next pause. The regulation flag is read once, at
 * construction.
 */
package rgpd.lifecycle

import android.app.Activity
import app.consent.ConsentManager
import app.lifecycle.ActivityLifecycleListener
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.dismissFragment as safeDismiss
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import config.AppRegulation
import com.jaldavex.sdk.navigation.LocaleWrappingActivity as BaseActivity

/**
 * Top-level manager of RGPD Privacy Center self-display/dismiss.
 */
class RgpdPrivacyLifecycleCallbacks(
        private val rgpdManager: ConsentManager,
        appRegulation: AppRegulation
) : ActivityLifecycleListener {

    private val rgpdEnabled = appRegulation.isRgpdEnabled

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // All three type checks must pass; the Rx type supplies the lifecycle stream used below.
        if (rgpdEnabled && activity is rx.lifecycle.RxAppCompatActivity && activity is LocaleWrappingActivity && activity is BaseActivity) {
            // Checked on each resume, so the popup reappears after every resume while a choice is
            // still needed.
            if (rgpdManager.needsConsentChoice()) {
                val popup = RgpdPrivacyCenterFragment.newInstance(true)
                popup.showFromActivity(activity, "RgpdPrivacyCenterFragment")

                // Bound to the activity lifecycle, so this subscription ends with the activity;
                // its disposable is discarded.
                activity
                        .lifecycle()
                        .compose(activity.bindToLifecycle())
                        .filter { it == com.trello.rxlifecycle3.android.ActivityEvent.PAUSE }
                        .subscribe {
                            // Hide the popup once the activity is paused
                            if (popup.isAdded) {
                                popup.safeDismiss()
                            }
                        }.discardDisposable()
            }
        }
    }
}
