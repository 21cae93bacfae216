/*
 * Supplies toolbar setups per activity class. It overrides the inherited ToolbarConfigs defaults
 * for the thank-you register screen and the document picture screen, including their subclasses.
 * Every other class is deferred to the parent's buildActivityConfig.
 */
package reg.jaldavex.sport.navigation

import android.app.Activity
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.DISABLED
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.ENABLED
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.GONE
import com.jaldavex.toolbar.JaldavexToolbar.ButtonState.SELECTED
import com.jaldavex.toolbar.JaldavexToolbar.LeftIconType
import com.jaldavex.toolbar.JaldavexToolbarConfiguration as ToolbarConfiguration
import com.jaldavex.user.UserSessionManager
import app.documents.picture.DocumentPictureActivity
import reg.jaldavex.sport.features.register.ThankYouRegisterActivity

class ToolbarConfigProvider(
    private val userManager: UserSessionManager,
) : ToolbarConfigs() {

    /**
     * True when the receiver is the given class or a subclass of it, so subclasses of listed
     * activities get the same toolbar.
     */
    private infix fun Class<out Activity>.matchesAny(other: Class<out Activity>) =
        other.isAssignableFrom(this)

    /**
     * Branches are tried top to bottom, so a class matching both would get the thank-you setup,
     * which shows a close icon and hides the balance, user and my-bets buttons.
     */
    override fun buildActivityConfig(activityClass: Class<out Activity>) = when {
        activityClass matchesAny ThankYouRegisterActivity::class.java ->
            ToolbarConfiguration(
                icon = LeftIconType.CLOSE,
                balanceState = GONE,
                userState = GONE,
                myBetsState = GONE
            )
        // Login state is read each time this branch runs: balance is ENABLED when logged in and
        // GONE otherwise, while user stays SELECTED and my bets DISABLED either way.
        activityClass matchesAny DocumentPictureActivity::class.java ->
            ToolbarConfiguration(
                icon = LeftIconType.BACK,
                balanceState = if (userManager.isLoggedIn()) ENABLED else GONE,
                userState = SELECTED,
                myBetsState = DISABLED
            )
        else -> super.buildActivityConfig(activityClass)
    }
}
