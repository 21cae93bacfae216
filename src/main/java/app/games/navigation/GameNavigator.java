/*
 * Navigation contract for game screens: the login prompt and selection need an Activity, while
 * limits, history and game details take a Context, details also a Game and its GameMode.
 */
package app.games.navigation;

import android.app.Activity;
import android.content.Context;

import app.gamemode.GameMode;

import com.jaldavex.casino.domain.model.Game;
import com.jaldavex.casino.domain.model.Selection;

public interface GameNavigator {

  void openLimits(Context context);

  void openHistory(Context context);

  void openLoginPrompt(Activity activity);

  void openSelection(Activity activity, Selection selection);

  void openGameDetails(Context context, Game game, GameMode gameMode);
}
