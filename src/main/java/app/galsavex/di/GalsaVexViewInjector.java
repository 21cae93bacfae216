package app.galsavex.di;

import com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView;
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldView;
import com.jaldavex.galsavex.core.ui.widget.system.TemplateFieldView;
import com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment;
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment;
import com.jaldavex.galsavex.feature.betfaster.BetFasterDialogFragment;
import com.jaldavex.galsavex.feature.multiple.GalsaVexMultipleFragment;
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapDialogFragment;
import com.jaldavex.galsavex.feature.single.GalsaVexSingleFragment;
import com.jaldavex.galsavex.feature.system.GalsaVexSystemFragment;

/**
 * One method per target type. Each takes an already created instance whose members are to be
 * filled.
 */
public interface GalsaVexViewInjector {

    void injectBalanceError(BalanceErrorDialogFragment balanceErrorDialogFragment);

    void injectRecap(GalsaVexRecapDialogFragment galsaVexRecapDialogFragment);

    /**
     * Custom views as well as fragments go through this interface.
     */
    void injectKeyboard(CustomKeyboard customKeyboard);

    void injectTemplateField(TemplateFieldView templateFieldView);

    void injectDradalor(GalsaVexDradalorView galsaVexDradalorView);

    void injectStakeField(StakeFieldView stakeFieldView);

    void injectAskDocument(AskDocumentNoBetFragment askDocumentNoBetFragment);

    void injectSystem(GalsaVexSystemFragment galsaVexSystemFragment);

    void injectSingle(GalsaVexSingleFragment galsaVexSingleFragment);

    void injectMultiple(GalsaVexMultipleFragment galsaVexMultipleFragment);

    /**
     * Adding a target type needs a new method here and in every implementation.
     */
    void injectBetFaster(BetFasterDialogFragment betFasterDialogFragment);
}
