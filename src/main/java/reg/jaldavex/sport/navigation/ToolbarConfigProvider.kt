package reg.jaldavex.sport.navigation

import android.app.Activity
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.DISABLED
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.ENABLED
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.GONE
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.SELECTED
import com.jaldavex.toolbar.JaldavexToolbar.LeftIconType
import com.jaldavex.toolbar.ToolbarConfiguration
import com.jaldavex.user.UserSessionManager
import app.documents.picture.DocumentPictureActivity
import reg.jaldavex.sport.features.register.ThankYouRegisterActivity

class ToolbarConfigProvider(
    private val userManager: UserSessionManager,
) : ToolbarConfigs() {

    /**
     * True when the receiver is one of the given classes or a subclass of one, so subclasses of
     * listed activities get the same toolbar.
     */
    private infix fun Class<out Activity>.matchesAny(vararg classes: Class<out Activity>) = run {
        classes.map { it.isAssignableFrom(this) }.any { it }
    }

    /**
     * Branches are checked in order and the first match wins. Unmatched activities fall back to
     * the inherited configuration.
     */
    override fun buildActivityConfig(activityClass: Class<out Activity>) = when {
        activityClass matchesAny ThankYouRegisterActivity::class.java ->
            ToolbarConfiguration(
                leftIconType = LeftIconType.CLOSE,
                walletButton = GONE,
                notificationButton = GONE,
                searchButton = GONE
            )
        activityClass matchesAny DocumentPictureActivity::class.java ->
            ToolbarConfiguration(
                leftIconType = LeftIconType.BACK,
                walletButton = if (userManager.isLoggedIn()) ENABLED else GONE,
                notificationButton = SELECTED,
                searchButton = DISABLED
            )
        else -> super.buildActivityConfig(activityClass)
    }
}
