package reg.jaldavex.sport.navigation

import android.app.Activity
import android.content.Context
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.androidpokermodule.domain.domain.TwisterStatus
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import poker.PokerNavigator
import reg.jaldavex.sport.features.poker.PokerGameActivity

/**
 * Where the poker screens lead, through the app's navigator. A twister is played, and registered
 * to, on its table page.
 */
class PokerNavigation(private val navigator: AppNavigator) : PokerNavigator {

    override fun openTable(context: Context, twister: Twister) {
        context.startActivity(PokerGameActivity.createIntent(context, twister))
    }

    override fun openLogin(context: Context) = navigator.openSignIn(context)

    // Deposits start from an activity; the twister's status does not change the route.
    override fun goToDeposit(context: Context, status: TwisterStatus?) {
        navigator.routeToDeposit(context as? Activity)
    }

    override fun goToRegister(context: Context, twister: Twister) = openTable(context, twister)
}
