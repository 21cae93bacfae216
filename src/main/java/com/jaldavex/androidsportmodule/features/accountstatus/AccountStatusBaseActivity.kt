/*
 * Base for account status web screens: confirming the status notification dialog waits for the
 * host's completable, then closes the screen with RESULT_OK.
 */
package com.jaldavex.androidsportmodule.features.accountstatus

import android.app.Activity
import androidx.fragment.app.Fragment
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import com.jaldavex.androidsportmodule.core.webview.WebViewActivity
import com.jaldavex.androidusermodule.android.message.BaseMessageDialog
import com.jaldavex.sdk.extension.discardDisposable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class AccountStatusBaseActivity : WebViewActivity() {

    override val needsUrlOverride: Boolean = true

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Only a message dialog with exactly this tag is wired; other fragments attach unchanged.
        if (fragment is BaseMessageDialog && fragment.tag == "STATUS_NOTIFICATION_TAG") {
            // The callback asks createViewModel() for the host on each tap, observes completion on
            // the main thread and ties the stream to the activity until DESTROY.
            fragment.positiveCallback = {
                createViewModel().completable
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent<Completable, ActivityEvent>(lifecycle(), ActivityEvent.DESTROY))
                        .subscribe {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }.discardDisposable()
            }
        }

    }
}
