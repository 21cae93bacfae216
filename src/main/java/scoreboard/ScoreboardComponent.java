package scoreboard;

import com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerView;

/**
 * Injects the dependencies of the scoreboard views.
 */
public interface ScoreboardComponent {

    /**
     * The timer view must be passed as its exact class.
     */
    void inject(ScoreboardTimerView target);
}
