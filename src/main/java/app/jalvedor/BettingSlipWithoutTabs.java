/*
 * The without-tabs variant of the betting slip tabs test, kept as one shared instance that only
 * the private constructor creates.
 */
package app.jalvedor;

public final class BettingSlipWithoutTabs extends BettingSlipTabsVariant {

    public static final BettingSlipWithoutTabs WITHOUT_TABS = new BettingSlipWithoutTabs();

    private BettingSlipWithoutTabs() {
        super("betting_slip_tabs_removal_q121.without_tabs", null);

    }
}
