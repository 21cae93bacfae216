package app.base

import android.app.Application
import configuration.AppConfiguration

/**
 * The application's base: holds the build's configuration, which onCreate sets first.
 */
abstract class BaseApplication : Application() {

    protected lateinit var mConfiguration: AppConfiguration
}
