/*
 * Shows an admin screen for the running app: it injects an AdminViewModel, fills the environment,
 * site and version texts from it, and attaches the view model's options controller to the list.
 * The buttons act directly: clearing preferences (through the view model), throwing a crash,
 * restarting the process, resetting one privacy-center preference, and opening the privacy-center
 * dialog with either flag.
 */
package reg.jaldavex.sport.features.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.helper.widget.Flow
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment
import com.jaldavex.sdk.extension.preventScreenshots
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.widget.RoundedButton
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import reg.jaldavex.sport.di.getAppInjector
import reg.jaldavex.sport.features.splash.SplashActivity
import sport.android.betclic.pt.R
import tracking.PreferenceStore
import app.storage.di.LeakCanarySetup
import connectionerror.ConnectionErrorIds

class AdminActivity : LocaleWrappingActivity(R.layout.activity_admin) {

    companion object {
        /**
         * Explicit intent for this screen; callers start it themselves.
         */
        fun createIntent(context: Context) = Intent(context, AdminActivity::class.java)
    }

    @Inject
    lateinit var viewModel: AdminViewModel

    @Inject
    lateinit var preferences: LeakCanarySetup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preventScreenshots()

        // Injection must come before any use of viewModel below, since a lateinit property read
        // before assignment throws.
        getAppInjector(this).inject(this)

        findViewById<ImageView>(ConnectionErrorIds.admin_close).setOnClickListener { finish() }
        findViewById<TextView>(ConnectionErrorIds.admin_environment).text = viewModel.environmentLabel
        findViewById<TextView>(ConnectionErrorIds.admin_site_info).text = viewModel.siteInfoText
        findViewById<TextView>(ConnectionErrorIds.admin_version).text = viewModel.versionName

        val debugToolsFlow = findViewById<Flow>(ConnectionErrorIds.admin_buttons)
        debugToolsFlow.setVisible(false)

        findViewById<RoundedButton>(ConnectionErrorIds.admin_clear_preferences).setOnClickListener {
            // The list of cleared preference names it returns is ignored here; the call also
            // resets every feature flip and rebuilds the options list.
            viewModel.clearAllSharedPreferences()
            Toast.makeText(
                this,
                "Cleaned all preferences, restart to reset everything properly",
                Toast.LENGTH_LONG
            ).show()
        }

        findViewById<RoundedButton>(ConnectionErrorIds.admin_crash).setOnClickListener {
            // Thrown on purpose from the click handler, so it escapes the main thread and ends the
            // process.
            throw IllegalStateException("Not a bug, testing the crash reporting here!")
        }

        findViewById<RoundedButton>(ConnectionErrorIds.admin_restart).setOnClickListener {
            restartApp()
        }

        findViewById<RoundedButton>(ConnectionErrorIds.admin_reset_privacy_center).setOnClickListener {
            // The preference write runs on the io scheduler to keep disk work off the main thread;
            // nothing waits for it to finish.
            Completable.fromCallable {
                PreferenceStore.putString("TCShouldDisplayPrivacyCenter", "", this)
            }.subscribeOn(Schedulers.io())
                .subscribe()
        }

        findViewById<RoundedButton>(ConnectionErrorIds.admin_privacy_center_on).setOnClickListener {
            // This button and the next differ only in the boolean passed to newInstance, and both
            // use the class's simple name as the tag.
            val rgpdPrivacyCenterFragment = RgpdPrivacyCenterFragment.newInstance(true)
            rgpdPrivacyCenterFragment.showFromActivity(
                this,
                RgpdPrivacyCenterFragment::class.java.simpleName
            )
        }

        findViewById<RoundedButton>(ConnectionErrorIds.admin_privacy_center_off).setOnClickListener {
            val rgpdPrivacyCenterFragment = RgpdPrivacyCenterFragment.newInstance(false)
            rgpdPrivacyCenterFragment.showFromActivity(
                this,
                RgpdPrivacyCenterFragment::class.java.simpleName
            )
        }

        // The view model already fed the controller in its init block, so the rows appear as soon
        // as the controller is attached.
        findViewById<EpoxyRecyclerView>(ConnectionErrorIds.admin_options)
            .setController(viewModel.optionsController)
    }

    /**
     * Starts the splash screen in a new task, finishes this screen, then ends the process with
     * status 0, so no in-memory state carries over into the splash screen that starts next.
     */
    private fun restartApp() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
        Runtime.getRuntime().exit(0)
    }
}
