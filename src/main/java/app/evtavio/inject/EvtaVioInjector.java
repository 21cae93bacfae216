package app.evtavio.inject;

import com.jaldavex.evtavio.share.ui.ShareActivity;
import com.jaldavex.evtavio.ui.EvtaVioFragment;

/**
 * One injection method per target type: the my bets fragment and the share activity.
 */
public interface EvtaVioInjector {
    void injectEvtaVioFragment(EvtaVioFragment evtaVioFragment);

    void injectShareActivity(ShareActivity shareActivity);
}
