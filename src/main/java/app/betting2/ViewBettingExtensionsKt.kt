/*
 * Gets a view's BettingComponent by casting its application context to BettingInjectorProvider.
 */
package app.betting2

import android.view.View

internal val View.bettingComponent: BettingComponent
    get() = (context.applicationContext as BettingInjectorProvider).getBettingComponent()
