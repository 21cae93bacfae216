/*
 * Declares one inject method for each betting slip screen or widget that takes dependencies: four
 * fragments, three dialog fragments and four views. Each method takes an instance that already
 * exists and returns nothing, so the caller creates and keeps the object. The injector is obtained
 * from BettingSlipComponent.getInjector4. Method names differ per type, so a caller must pick the
 * one that matches its class.
 */
package app.galsavex.di;

import com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView;
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldView;
import com.jaldavex.galsavex.core.ui.widget.system.TemplateFieldView;
import com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment;
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment;
import com.jaldavex.galsavex.feature.betfaster.BetFasterDialogFragment;
import com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleFragment;
import com.jaldavex.galsavex.feature.recap.BettingSlipRecapDialogFragment;
import com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment;
import com.jaldavex.galsavex.feature.system.BettingSlipSystemFragment;

public interface BettingSlipViewInjector {

    void injectBalanceError(BalanceErrorDialogFragment balanceErrorDialogFragment);

    void injectRecap(BettingSlipRecapDialogFragment bettingSlipRecapDialogFragment);

    void injectKeyboard(CustomKeyboard customKeyboard);

    void injectTemplateField(TemplateFieldView templateFieldView);

    /**
     * Takes a GalsaVexDradalorView, although the method and parameter names speak of a freebet.
     */
    void injectFreebet(GalsaVexDradalorView bettingSlipFreebetView);

    void injectStakeField(StakeFieldView stakeFieldView);

    void injectAskDocument(AskDocumentNoBetFragment askDocumentNoBetFragment);

    void injectSystem(BettingSlipSystemFragment bettingSlipSystemFragment);

    void injectSingle(BettingSlipSingleFragment bettingSlipSingleFragment);

    void injectMultiple(BettingSlipMultipleFragment bettingSlipMultipleFragment);

    void injectBetFaster(BetFasterDialogFragment betFasterDialogFragment);
}
