/*
 * Runs a deposit flow inside a web-view activity and closes it with RESULT_OK when the deposit
 * dialogs report a step change or completion. Its presenter comes from a factory fed with an
 * optional redirect URL read from the launching intent. Each deposit dialog that attaches gets
 * this activity as its listener, and the failure dialog finishes it on dismiss. On each resume it
 * compares fresh session info with a snapshot and closes if they differ. A navigation lock is
 * requested in onStart and released in onStop.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.core.webview.WebViewActivity
import com.jaldavex.androidusermodule.android.message.BaseMessageDialog
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.preventScreenshots
import com.jaldavex.sdk.navigation.NavigationLockManager
import sport.injection.activitySportInjector
import javax.inject.Inject
import logging.DebugLog
import app.session2.SessionManager
import app.category.RoxSession

class DepositActivity : WebViewActivity(), DepositStepListener, DepositCompletionListener,
    DepositCancelListener {
    /**
     * Lateinit and filled by inject() in onCreate, so it must not be read before onCreate runs.
     */
    @Inject
    lateinit var roxSessionHelper: SessionManager

    /**
     * Null when the intent carries no extra, which is what newIntent produces for a null URL.
     */
    private val redirectUrl: String? by lazy {
        intent.getStringExtra(ARG_REDIRECT_URL)
    }

    /**
     * Built on first access from the injected factory, so it must not be read before inject() has
     * run.
     */
    private val viewModel: DepositWebViewModel by lazy {
        depositViewModelProvider.create(redirectUrl)
    }

    @Inject
    lateinit var depositViewModelProvider: DepositWebViewModel.Factory

    override val inAppNavigationEnabled: Boolean = false

    @Inject
    lateinit var lockManager: NavigationLockManager

    /**
     * Snapshot taken lazily. Its first read is the comparison in onResume, so it records the
     * session as of the first resume, not as of creation.
     */
    private val roxSession by lazy { roxSessionHelper.createSessionInfo() }

    override var backNavigationAllowed: Boolean = false

    override val needsUrlOverride: Boolean = false

    override fun createViewModel(): SportWebViewPresenter = viewModel

    /**
     * DepositMethodDialog calls this from onDestroyView, so closing that dialog ends the activity
     * with RESULT_OK.
     */
    override fun onDepositStepChanged() {
        // finish activity
        finishDeposit()
    }

    /**
     * Wiring here rather than at creation also relinks dialogs that the fragment manager restores
     * after the activity is recreated.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is DepositMethodDialog) {
            fragment.listener = this
        } else if (fragment is DepositAmountDialog) {
            fragment.listener = this
        } else if (fragment is BaseMessageDialog) {
            if (DEPOSIT_FAILURE_DIALOG == fragment.tag) {
                // finish() is called without setResult, so the caller gets the default
                // RESULT_CANCELED on this path.
                fragment.dismissCallback = {
                    finish()
                }
            }
        } else if (fragment is DepositTextDialog) {
            fragment.listener = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are ready for any lifecycle
        // work that follows.
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)
        preventScreenshots()
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackScreen()
        // A changed session is logged and the activity is closed.
        if (roxSessionHelper.createSessionInfo() != roxSession) {
            DebugLog.logException(SessionChangedException(roxSession, roxSessionHelper.createSessionInfo()))
            finish()
        }
    }

    override fun onStart() {
        super.onStart()

        // The returned stream is bound to the lifecycle, so its subscription does not outlive the
        // activity even though the disposable is discarded.
        lockManager.lockAfterDelay(TAG_NAVIGATION_LOCK)
            .compose(bindToLifecycle<Unit>())
            .subscribe().discardDisposable()
    }

    override fun onStop() {
        // Released before super.onStop, pairing with the lock requested in onStart.
        lockManager.unlock(TAG_NAVIGATION_LOCK, false)
        super.onStop()
    }

    override fun onDepositCompleted() {
        finishDeposit()
    }

    /**
     * DepositTextDialog reports here and then dismisses itself, so the activity stays open after
     * that dialog.
     */
    override fun onDepositCancelled() {
        // do nothing
    }

    /**
     * Shared end point for step-change and completion events, and the only path here that sets
     * RESULT_OK.
     */
    override fun finishDeposit() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The message embeds both sessions' string forms, giving the logged exception the before and
     * after values.
     */
    class SessionChangedException(
        oldSession: RoxSession,
        newSession: RoxSession
    ) : Exception("Deposit page auto closed: $oldSession -> $newSession")

    companion object {
        private const val ARG_REDIRECT_URL = "redirectUrl"
        private const val TAG_NAVIGATION_LOCK = "DepositActivityLock"
        private const val DEPOSIT_FAILURE_DIALOG = "DepositFailureDialogTag"

        fun newIntent(
            context: Context,
            redirectUrl: String? = null
        ): Intent {
            val intent = Intent(context, DepositActivity::class.java)
            // The extra is only added for a non-null URL.
            redirectUrl?.let {
                intent.putExtra(ARG_REDIRECT_URL, it)
            }
            return intent
        }
    }
}
