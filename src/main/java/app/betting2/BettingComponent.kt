package app.betting2

/**
 * The betting views' component; the app's AppComponent extends it.
 */
interface BettingComponent
