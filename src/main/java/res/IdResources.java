/*
 * Exposes six view ids from R.id under their own names so callers can import them from this
 * package. The private constructor keeps the class from being instantiated.
 */
package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class IdResources {
    private IdResources() {
    }

    public static final int scoreboard_opponent1 = R.id.scoreboard_opponent1;
    public static final int scoreboard_opponent2 = R.id.scoreboard_opponent2;
    public static final int scoreboard_event_name = R.id.scoreboard_event_name;
    public static final int score_layout = R.id.score_layout;
    public static final int scoreboard_no_contestant_date = R.id.scoreboard_no_contestant_date;
    public static final int scoreboard_no_contestant_competition = R.id.scoreboard_no_contestant_competition;
}
