/*
 * Declares the injection entry points that the sport module's activities, fragments, dialogs, view
 * holders and custom views call on the application component, each passing an instance that
 * already exists. Each method has one of two call forms: a type-specific name such as
 * injectMoreGamesFragment, or an overload of inject. The two default methods at the end route the
 * plain inject form to the named one for the single slip fragment and the multiple bet row. inject
 * overloads are chosen at compile time from the argument's static type, so adding an overload for
 * a related type can rebind existing calls.
 */
package sport.di;

import app.di.factory.MoreGamesFragment;
import betting.stake.StakeKeyboardController;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.BasketBallFullScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterScoreView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFragment;
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusTnCActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusWebActivity;
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity;
import com.jaldavex.androidsportmodule.features.deposit.DepositAmountDialog;
import com.jaldavex.androidsportmodule.features.deposit.DepositMethodDialog;
import com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogFragment2;
import com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterFragment;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferDialog;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetViewHolder;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBoostFooterViewHolder;
import com.jaldavex.androidsportmodule.features.galsavex.single.BettingSlipSingleFragment;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleBetViewHolder;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.BettingSlipMultipleFragment;
import com.jaldavex.androidsportmodule.features.galsavex.system.BettingSlipSystemFragment;
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity;
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivity;
import com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsBackToTopFragment;
import com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain.CashoutInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.main.moregame.MoreGameActivity;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity;
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.ResponsibleGamingAlraDorActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidsportmodule.features.withdraw.LegacyWithdrawActivity;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity;
import com.jaldavex.betting.ui.odds.OddView;
import com.jaldavex.sport.obraria.ui.widget.ObraRiaWidgetView;
import com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboard;
import com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetDialogFragment;
import com.jaldavex.sport.ui.chips.ChipsGroupView;
import com.jaldavex.sport.ui.widget.CartButton;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipTabsFragment;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexActivity;
import app.di.factory.MoreGamesFragment;

/**
 * The injections that the sport module's screens and views ask for through the sport injector
 * helpers (sport.di and sport.injection). The application component implements it.
 */
public interface SportInjector {

    /**
     * MoreGamesFragment has two abstract entry points: this one and inject(MoreGamesFragment)
     * further down. The component must implement both.
     */
    void injectMoreGamesFragment(MoreGamesFragment fragment);

    /**
     * Overloads of inject are chosen from the argument's static type. A subclass of
     * StakeKeyboardController binds here unless an overload for that subclass is added.
     */
    void inject(StakeKeyboardController stakeKeyboardController);

    void injectMyAccountFragment(MyAccountFragment fragment);

    void injectMyAccountActivity(MyAccountActivity activity);

    /**
     * The default inject(MultipleBetViewHolder) below forwards here, so both call forms end in
     * this one abstract method.
     */
    void injectMultipleBetViewHolder(MultipleBetViewHolder holder);

    void inject(MultipleBoostFooterViewHolder multipleBoostFooterViewHolder);

    /**
     * Target of the default inject(BettingSlipSingleFragment) below; changing this signature means
     * changing that forwarder too.
     */
    void injectLegacyBettingSlipSingleFragment(BettingSlipSingleFragment fragment);

    void inject(SingleBetViewHolder singleBetViewHolder);

    /**
     * Unlike the single slip fragment, the system and multiple fragments have no inject overload
     * here, so callers must use these named methods.
     */
    void injectLegacyBettingSlipSystemFragment(BettingSlipSystemFragment fragment);

    void injectLegacyBettingSlipMultipleFragment(BettingSlipMultipleFragment fragment);

    /**
     * Only the parameter type, ResponsibleGamingAlraDorActivity, matters to callers and to
     * overload choice; the parameter name does not.
     */
    void inject(ResponsibleGamingAlraDorActivity responsibleGamingRealityCheckActivity);

    void inject(ResponsibleGamingDepositLimitActivity responsibleGamingDepositLimitActivity);

    void inject(ResponsibleGamingSelfExclusionActivity responsibleGamingSelfExclusionActivity);

    void inject(AccountStatusActivity accountStatusActivity);

    void inject(BonusWebActivity bonusWebActivity);

    void inject(BonusTnCActivity bonusTnCActivity);

    /**
     * BonusListActivity has a named method, while BonusWebActivity and BonusTnCActivity above use
     * inject overloads. Check which form a class has before calling.
     */
    void injectBonusListActivity(BonusListActivity activity);

    /**
     * The method name does not match its parameter; this is the entry point for an
     * EvtaVioActivity.
     */
    void injectMyBetsActivity(EvtaVioActivity activity);

    void injectCashoutInfoDialogActivity(CashoutInfoDialogActivity activity);

    void inject(MyBetsBackToTopFragment myBetsBackToTopFragment);

    void injectMoreGameActivity(MoreGameActivity activity);

    void inject(DepositActivity depositActivity);

    /**
     * DepositAmountDialog is reached only through this named method, while DepositMethodDialog
     * next uses an inject overload.
     */
    void injectDepositAmountDialog(DepositAmountDialog dialog);

    void inject(DepositMethodDialog depositMethodDialog);

    void inject(ClaimFragment claimFragment);

    /**
     * MarketViewHolder has only this named form in this interface.
     */
    void injectMarketViewHolder(MarketViewHolder holder);

    void inject(QuarterScoreView quarterScoreView);

    /**
     * ScoreboardView is injected by name, whereas QuarterScoreView and
     * BasketBallFullScoreboardView around it use inject overloads.
     */
    void injectScoreboardView(ScoreboardView view);

    void inject(BasketBallFullScoreboardView basketBallFullScoreboardView);

    void inject(PreLoadedBottomSheetDialogFragment preLoadedBottomSheetDialogFragment);

    void inject(CartButton cartButton);

    /**
     * The parameter type is ObraRiaWidgetView; the method name does not match it.
     */
    void injectSportradarWidgetView(ObraRiaWidgetView view);

    void injectAnimatedScoreboard(AnimatedScoreboard scoreboard);

    void inject(ChipsGroupView chipsGroupView);

    void inject(BalanceErrorDialogFragment2 balanceErrorDialogFragment2);

    void injectBetFasterFragment(BetFasterFragment fragment);

    void inject(GalsaVexDradalorView bettingSlipFreebetView);

    void inject(OddView oddView);

    void injectReOfferDialog(ReOfferDialog dialog);

    void inject(TransactionsActivity transactionsActivity);

    /**
     * WithdrawActivity and LegacyWithdrawActivity are separate overloads; a call picks between
     * them by the argument's declared class.
     */
    void inject(WithdrawActivity withdrawActivity);

    void inject(LegacyWithdrawActivity withdrawActivity);

    void inject(MatchFragment matchFragment);

    void inject(UserBalanceInfoDialogActivity userBalanceInfoDialogActivity);

    void injectMailBoxActivity(MailBoxActivity activity);

    void injectResponsibleGamingWageringLimitActivity(ResponsibleGamingWageringLimitActivity activity);

    /**
     * Takes a DradalorInfoDialogActivity, whatever the method name suggests.
     */
    void injectFreebetInfoDialogActivity(DradalorInfoDialogActivity activity);

    void inject(PublicWebPageActivity activity);

    void inject(NotificationWebActivity activity);

    void inject(ResponsibleGamingActivity activity);

    void inject(BettingSlipTabsFragment fragment);

    /**
     * Overload counterpart of injectMoreGamesFragment: a call written inject(fragment) lands here,
     * not in the named method.
     */
    void inject(MoreGamesFragment fragment);

    void inject(GalsaVexActivity activity);

    /** The legacy single slip and multiple row call the plain inject form. */
    default void inject(BettingSlipSingleFragment fragment) {
        // Delegating keeps one implementation. The component overrides only
        // injectLegacyBettingSlipSingleFragment, and callers using inject(fragment) reach it
        // through here.
        injectLegacyBettingSlipSingleFragment(fragment);
    }

    /**
     * Same forwarding for the multiple bet row: inject(holder) and
     * injectMultipleBetViewHolder(holder) run the same component code.
     */
    default void inject(MultipleBetViewHolder holder) {
        injectMultipleBetViewHolder(holder);
    }
}
