package reg.jaldavex.sport.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.bonus.BonusRepository
import app.config.ContextConfigHolder
import com.jaldavex.toolbar.ToolbarHost

/**
 * Sets the toolbar of each screen that has one (a [ToolbarHost]) up as [navigationComponent] lists
 * it for the screen's class, each time the screen starts. The bonus repository and the context
 * configuration are what the application hands over with it; no screen's toolbar reads them here.
 */
class ToolbarLifecycleCallbacks(
    bonusManager: BonusRepository,
    contextConfig: ContextConfigHolder,
    private val navigationComponent: ToolbarConfigProvider
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        if (activity is ToolbarHost) {
            activity.toolbar?.setupConfig(navigationComponent.buildActivityConfig(activity.javaClass))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
