/*
 * Sends warnings and errors logged through Timber to Datadog. Each entry is tagged with app,
 * environment, compliance and device attributes that are set once when the tree is built.
 * Instances are created only through Builder, which fixes the configuration values and takes the
 * universe and Rox id in build.
 */
package app.datadog3

import android.os.Build
import android.util.Log
import app.logging2.logThrowable
import config.ApiConstants
import config.Environment2
import com.datadog.android.log.Logger
import timber.log.Timber
import java.util.Locale

/**
 * The constructor is private, so Builder.build is the only way to create a tree.
 */
class RemoteLogTree private constructor(
    private val environment: Environment2,
    private val apiConstants: ApiConstants,
    private val applicationId: Int,
    private val universe: ProductVertical,
    private val roxDeviceId: String
) : Timber.Tree() {

    /**
     * Logcat output is enabled alongside Datadog, so forwarded entries also appear locally.
     */
    private val logger: Logger = Logger.Builder()
        .setServiceName("android")
        .setLogcatLogsEnabled(true)
        .setDatadogLogsEnabled(true)
        .build()

    init {
        if (!com.datadog.android.Datadog.isInitialized()) {
            // A missing Datadog setup is only reported; construction continues and the attributes
            // are still added.
            logThrowable(DatadogNotInitializedException())
        }

        logger.addAttribute("application-name", apiConstants.appName)
        logger.addAttribute("universe", universe.name)
        logger.addAttribute("environnement", EnvironmentMapper.toLogEnvironment(environment).name)
        logger.addAttribute("component-type", "frontend")
        logger.addAttribute("application-id", applicationId)
        // Lower-cases the LicenseAuthority name with the default locale. For example, MGA becomes
        // "mga".
        logger.addAttribute("compliance", EnvironmentMapper.toComplianceCode(applicationId).name.lowercase(Locale.getDefault()))
        logger.addAttribute("channel-id", apiConstants.channelId)
        logger.addAttribute("os-version", Build.VERSION.SDK_INT)
        logger.addAttribute("rox-id", roxDeviceId)
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        // Only WARN and above are sent; for example, Log.DEBUG (3) is dropped and Log.WARN (5) is
        // forwarded. The tag is ignored.
        if (priority >= Log.WARN) {
            logger.log(priority, message, t)
        }
    }

    /**
     * One Builder can produce several trees. Each build call creates a new RemoteLogTree with its
     * own Logger.
     */
    class Builder(
        private val environment: Environment2,
        private val apiConstants: ApiConstants,
        private val applicationId: Int
    ) {

        fun build(
            logUniverse: ProductVertical,
            roxDeviceId: String
        ): RemoteLogTree {
            return RemoteLogTree(
                environment,
                apiConstants,
                applicationId,
                logUniverse,
                roxDeviceId
            )
        }
    }
}
