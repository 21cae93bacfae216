/*
 * Splash screen that subscribes to the controller's startup events and then asks it to check
 * startup conditions. A Proceed event hands control to the inherited startLaunch sequence. A
 * minimum-SDK event shows a message dialog whose positive action opens the sport base URL and
 * closes the activity. A ProdRestriction event starts AppDynamics instrumentation. The screen is
 * also tracked on each resume, and new intents are passed to IntentHandler.
 */
package reg.jaldavex.sport.features.splash

import app.analytics.setup.BettingSlipTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appdynamics.eumagent.runtime.Instrumentation
import com.jaldavex.androidusermodule.android.message.MessageDialog
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.openUrl
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.widget.RoundedButton
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import com.jaldavex.architecture.extensions.exhaustive
import intents.IntentHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import message.TransientAppMessage
import reg.jaldavex.sport.di.getAppInjector
import sport.android.betclic.pt.R
import javax.inject.Inject

class SplashActivity : LaunchingActivity() {

    @Inject
    lateinit var analyticsManager: BettingSlipTracker

    @Inject
    lateinit var baseUrlSport: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The subscription is made before checkStartupConditions so the events it triggers already
        // have a listener; the activity lifecycle binding ends it.
        viewModel.getEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindActivity(lifecycle()))
            .subscribe {
                // ShowProdRestriction only starts instrumentation and does not call startLaunch.
                when (it) {
                    is SplashController.SplashEvent.ShowMinSdkDialog ->
                        showRestrictedVersionDialog2(it.appMessageData)
                    is SplashController.SplashEvent.Proceed -> startLaunch()
                    is SplashController.SplashEvent.ShowProdRestriction -> initializeAppDynamics2()
                }.exhaustive
            }
            .discardDisposable()
        viewModel.checkStartupConditions()
    }

    /**
     * This screen has no button, so the inherited loading helpers do nothing here.
     */
    override val actionButton: RoundedButton? = null

    override fun injectDependencies(){
        // Called by the base onCreate before any injected field is read.
        getAppInjector(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks it again.
        analyticsManager.trackScreen("Splashscreen")
    }

    // AppDynamics is started from the first launched activity
    private fun initializeAppDynamics2() {
        Instrumentation.start("YOUR_APPDYNAMICS_APP_KEY", applicationContext)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // An intent delivered to the running instance is handed to IntentHandler; startLaunch is
        // not run again here.
        IntentHandler.handleIntent(this, intent)
    }

    private fun showRestrictedVersionDialog2(appMessageData: AppMessageData) {
        // The positive action opens baseUrlSport and then finishes this activity.
        showMinSdkDialog(appMessageData) {
            openUrl(baseUrlSport)
            finish()
        }
    }
    private fun showMinSdkDialog(
        appMessageData: AppMessageData,
        positiveCallback: () -> Unit
    ) {
        MessageDialog.newInstance(TransientAppMessage(appMessageData, positiveCallback))
            .showFromActivity(this, "minSdkDialog")
    }
    companion object {
        /**
         * The literal extra key must equal the base class's KEY_EXTRA_SKIP_RESTRICTION, and the
         * default of true skips the restriction check. The flags are the same as
         * LaunchingActivity.createIntent with isNewTask true.
         */
        fun createIntent(context: Context, skipRestriction: Boolean = true): Intent {

            return Intent(context, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                putExtra("skipRestriction", skipRestriction)
            }
        }
    }

}
