/*
 * Click callback that passes the tapped View together with a UiSportEvent, a MarketDto and a
 * MarketSelectionDto. The @Keep annotation stops code shrinking from removing or renaming this
 * interface.
 */
package com.jaldavex.androidsportmodule.core.adapter;

import android.view.View;

import androidx.annotation.Keep;

import com.jaldavex.androidsportmodule.domain.models.MarketDto;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.betting.api.MarketSelectionDto;

@Keep
public interface OddClickListener {
    void onClickOddView(View view, UiSportEvent sportEvent, MarketDto marketDto, MarketSelectionDto marketSelectionDto);
}
