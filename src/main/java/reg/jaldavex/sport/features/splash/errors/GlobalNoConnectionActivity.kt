/*
 * Error screen for a global loss of connection, built on ConnectionErrorActivity. Retry shows a
 * loading button, waits 5 seconds and then calls startLaunch. The screen finishes itself whenever
 * it stops.
 */
package reg.jaldavex.sport.features.splash.errors

import android.content.Context
import android.content.Intent
import com.jaldavex.sdk.extension.discardDisposable
import app.connectionerror.ConnectionErrorActivity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import reg.jaldavex.sport.features.splash.LaunchingActivity
import sport.android.betclic.pt.R

internal class GlobalNoConnectionActivity : ConnectionErrorActivity() {

    companion object {
        fun createIntent(context: Context, isNewTask: Boolean) =
            LaunchingActivity.createIntent(Intent(context, GlobalNoConnectionActivity::class.java), isNewTask)
    }

    override fun handleError(throwable: Throwable) {
        // An error only clears the loading state; the guard skips stopButtonLoading when nothing
        // is loading.
        if (actionButton.isLoading) {
            stopButtonLoading()
        }
    }

    override fun injectDependencies() {
            reg.jaldavex.sport.di.getAppInjector(this).inject(this)
    }

    override fun getImageResId() = R.raw.animation_global_no_connection

    override fun getDescription() = getString(R.string.timeout_text)

    override fun getErrorTitle() = getString(R.string.timeout_title)

    override fun onRetry() {
        startButtonLoading()
        // Fires on the main thread, and the lifecycle binding drops the pending relaunch if the
        // screen's lifecycle ends first.
        Completable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Boolean>())
            .subscribe { startLaunch() }
            .discardDisposable()
    }

    override fun onStop() {
        super.onStop()
        finish()
    }
}
