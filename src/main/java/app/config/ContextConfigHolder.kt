package app.config

import android.content.Context
import configuration.AppConfiguration

/**
 * Holds the Android Context and AppConfiguration together
 */
class ContextConfigHolder(
    val context: Context,
    val configuration: AppConfiguration
)
