package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class EventCardViewState {
    private EventCardViewState() {
    }

    public static final int serverIcon = R.drawable.scoreboard_server_icon;
}
