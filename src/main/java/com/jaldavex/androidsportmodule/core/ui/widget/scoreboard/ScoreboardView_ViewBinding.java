/*
 * Looks up each bound child of a ScoreboardView in the source view and stores it in the matching
 * field. No lookup is required, so a layout without any of these ids leaves that field null rather
 * than failing, which is why ScoreboardView's update methods check for null. unbind does nothing,
 * so the fields keep their references.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

import com.jaldavex.androidsportmodule.features.main.evtavio.ui.MultipleBetsSelectionOddView;

public class ScoreboardView_ViewBinding implements Unbinder {
  public ScoreboardView_ViewBinding(
      com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView target,
      View source) {
    // Plain findViewById is used for this view and the arrow, since both are typed only as View.
    target.mBetSeparatorView = source.findViewById(ViewIds.betSeparator);
    // The optional typed lookup yields null when the id is absent from the source.
    target.mIvSportIcon = Utils.findOptionalViewAsType(
        source, ViewIds.sportIcon, "field 'mIvSportIcon'", ImageView.class);
    target.mIvLiveIcon = Utils.findOptionalViewAsType(
        source, ViewIds.liveIcon, "field 'mIvLiveIcon'", ImageView.class);
    target.mIvJaldavexTvIcon = Utils.findOptionalViewAsType(
        source, ViewIds.jaldavexTvIcon, "field 'mIvJaldavexTvIcon'", ImageView.class);
    target.mTvCompetition = Utils.findOptionalViewAsType(
        source, ViewIds.competition, "field 'mTvCompetition'", TextView.class);
    target.mTvBetMarket = Utils.findOptionalViewAsType(
        source, ViewIds.betMarket, "field 'mTvBetMarket'", TextView.class);
    target.mTvOddMarket = Utils.findOptionalViewAsType(
        source, ViewIds.oddMarket, "field 'mTvOddMarket'", TextView.class);
    target.mOddView = Utils.findOptionalViewAsType(
        source, ViewIds.oddView, "field 'mOddView'", MultipleBetsSelectionOddView.class);
    target.mTvNbBets = Utils.findOptionalViewAsType(
        source, ViewIds.nbBets, "field 'mTvNbBets'", TextView.class);
    target.mTvNbBetsLabel = Utils.findOptionalViewAsType(
        source, ViewIds.nbBetsLabel, "field 'mTvNbBetsLabel'", TextView.class);
    target.mArrowView = source.findViewById(ViewIds.arrow);
  }

  /**
   * Empty, so the bound views are not cleared from the target.
   */
  @Override
  public void unbind() {
  }
}
