/*
 * No-network error screen. Retry sets the button to loading and starts the launch straight away.
 * startErrorTimer is overridden so that the loading state ends once errorHandlingDelay completes.
 */
package reg.jaldavex.sport.features.splash.errors

import android.content.Context
import android.content.Intent
import com.jaldavex.sdk.extension.discardDisposable
import app.connectionerror.ConnectionErrorActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import reg.jaldavex.sport.features.splash.LaunchingActivity
import sport.android.betclic.pt.R

internal class NoNetworkActivity : ConnectionErrorActivity() {

    companion object {
        fun createIntent(context: Context, isNewTask: Boolean) =
            LaunchingActivity.createIntent(Intent(context, NoNetworkActivity::class.java), isNewTask)
    }

    override fun startErrorTimer() {
        // Completion is moved to the main thread before stopButtonLoading touches the button. The
        // lifecycle binding drops it if the screen goes away first.
        viewModel.errorHandlingDelay()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Boolean>())
            .subscribe { stopButtonLoading() }
            .discardDisposable()
    }

    override fun injectDependencies() {
            reg.jaldavex.sport.di.getAppInjector(this).inject(this)
    }

    override fun getImageResId() = R.raw.animation_no_network

    override fun getDescription() = getString(R.string.nointernet_text)

    override fun getErrorTitle() = getString(R.string.nointernet_title)

    override fun onRetry() {
        // Unlike the global no-connection screen, there is no 5 s wait before startLaunch.
        startButtonLoading()
        startLaunch()
    }
}
