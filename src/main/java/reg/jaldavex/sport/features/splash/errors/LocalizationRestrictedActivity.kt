/*
 * Error screen for a location restriction. Retry clears both tokens held by the shared
 * AuthTokenInterceptor and then starts the launch again at once.
 */
package reg.jaldavex.sport.features.splash.errors

import android.content.Context
import android.content.Intent
import network.AuthTokenInterceptor
import app.connectionerror.ConnectionErrorActivity
import reg.jaldavex.sport.features.splash.LaunchingActivity
import sport.android.betclic.pt.R

internal class LocalizationRestrictedActivity : ConnectionErrorActivity() {

    companion object {
        /**
         * Wraps an explicit intent for this screen; isNewTask is passed on to
         * LaunchingActivity.createIntent.
         */
        fun createIntent(context: Context, isNewTask: Boolean) =
            LaunchingActivity.createIntent(Intent(context, LocalizationRestrictedActivity::class.java), isNewTask)
    }

    override fun injectDependencies() {
            reg.jaldavex.sport.di.getAppInjector(this).inject(this)
    }

    override fun getImageResId() = R.raw.animation_localization_restricted

    override fun getDescription() = getString(R.string.geoloc_text)

    override fun getErrorTitle() = getString(R.string.geoloc_title)

    override fun onRetry() {
        // Both tokens are cleared before startLaunch, so the interceptor holds neither when the
        // launch restarts.
        AuthTokenInterceptor.instance.setJwtToken(null)
        AuthTokenInterceptor.instance.setPublicToken(null)
        startLaunch()
    }
}
