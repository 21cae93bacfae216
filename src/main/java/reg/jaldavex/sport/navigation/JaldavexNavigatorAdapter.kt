/*
 * Implements ContextAttacher so that attaching a context opens the transactions screen through the
 * sport navigator.
 */
package reg.jaldavex.sport.navigation

import android.content.Context
import app.resources5.ContextAttacher

class JaldavexNavigatorAdapter(
    private val jaldavexNavigator: SportNavigator,
) : ContextAttacher {

    override fun attachContext(context: Context) {
        jaldavexNavigator.goToTransactions(context)
    }
}
