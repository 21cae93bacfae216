package poker

import android.content.Context
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.androidpokermodule.domain.domain.TwisterStatus

/**
 * Where the poker screens lead: the app implements it (reg.jaldavex.sport.navigation.PokerNavigation).
 */
interface PokerNavigator {
    fun openTable(context: Context, twister: Twister)

    fun openLogin(context: Context)

    /** From a table, or from the access dialog of a twister whose [status] stopped the player. */
    fun goToDeposit(context: Context, status: TwisterStatus? = null)

    fun goToRegister(context: Context, twister: Twister)
}
