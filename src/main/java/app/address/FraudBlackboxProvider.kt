/*
 * Produces a fraud-check blackbox string through the FraudForceManager singleton, which initialize
 * configures with a default configuration. Each fetch refreshes that manager before reading the
 * blackbox. Below API level 24 both methods do nothing, and fetching yields an empty string.
 */
package app.address

import android.content.Context
import android.os.Build
import app.logging2.Logger
import app.trackers.BlackboxLoadException as IOvationException
import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager
import io.reactivex.Single

class FraudBlackboxProvider(
	private val context: Context,
	private val exceptionLogger: Logger,
) {
	private val sdkSupported: Boolean
		get() = Build.VERSION.SDK_INT >= 24

	fun fetchBlackbox(): Single<String> {
		if (!sdkSupported) return Single.just("")
		// fromCallable delays the SDK work until subscription. onErrorReturn turns any thrown
		// error into a logged empty string instead of an error signal.
		return Single.fromCallable { readBlackbox() }
			.onErrorReturn(::logErrorAndReturnEmpty)
	}

	fun initialize() {
		if (!sdkSupported) return
		FraudForceManager.getInstance().initialize(
			FraudForceConfiguration.Builder().build(),
			context
		)
	}

	private fun readBlackbox(): String {
		val instance = FraudForceManager.getInstance()
		instance.refresh(context)
		return instance.getBlackbox(context)
	}

	private fun logErrorAndReturnEmpty(it: Throwable): String {
		exceptionLogger.log(IOvationException(it))
		return ""
	}
}
