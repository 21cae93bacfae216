/*
 * Routes a message by its template type: a GenericFullscreen (any of the four fullscreen builders
 * in TemplateFactoryImpl) or an HtmlFullscreen is opened through the navigator, and canDisplay
 * returns true. Banner templates and any other type open nothing and return false.
 */
package app.inappmessage

import android.app.Activity
import com.jaldavex.inappmessage.model.GenericFullscreen
import com.jaldavex.inappmessage.model.HtmlFullscreen
import com.jaldavex.inappmessage.model.InAppMessage
import com.jaldavex.mission.MissionNavigator

class InAppMessageHandlerImpl(private val navigator: MissionNavigator) : InAppMessageFilter {
    override fun canDisplay(activity: Activity, inAppMessage: InAppMessage): Boolean {
        return when (inAppMessage.template) {
            is GenericFullscreen -> {
                navigator.openTopLoyalSpender(activity, inAppMessage)
                true
            }
            is HtmlFullscreen -> {
                navigator.openHtmlInAppMessage(activity, inAppMessage)
                true
            }
            else -> false
        }
    }
}
