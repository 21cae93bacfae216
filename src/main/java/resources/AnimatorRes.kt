package resources

import reg.jaldavex.sport.R

/** Animator resource ids under the names the scoreboard views read them by. */
object AnimatorRes {
    val scoreboardAction = R.animator.scoreboard_action
}
