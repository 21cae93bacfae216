package scoreboard

import android.view.View

/**
 * The scoreboard injector of the application that the view runs in.
 */
fun scoreboardComponent(view: View): ScoreboardComponent =
    (view.context.applicationContext as ScoreboardComponentProvider).component()
