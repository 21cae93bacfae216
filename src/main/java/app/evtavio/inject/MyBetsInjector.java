/*
 * Injects dependencies into the my bets fragment and the share activity. Instances come from
 * MyBetsComponent.
 */
package app.evtavio.inject;

import com.jaldavex.evtavio.share.ui.ShareActivity;
import com.jaldavex.evtavio.ui.MyBetsFragment;

public interface MyBetsInjector {
    void injectMyBetsFragment(MyBetsFragment myBetsFragment);

    void injectShareActivity(ShareActivity shareActivity);
}
