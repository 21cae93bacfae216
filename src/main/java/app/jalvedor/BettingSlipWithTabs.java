/*
 * The with-tabs variant of the betting slip tabs test, kept as one shared instance that only the
 * private constructor creates.
 */
package app.jalvedor;

public final class BettingSlipWithTabs extends BettingSlipTabsVariant {

    public static final BettingSlipWithTabs WITH_TABS = new BettingSlipWithTabs();

    private BettingSlipWithTabs() {
        super("betting_slip_tabs_removal_q121.with_tabs", null);
    }
}
