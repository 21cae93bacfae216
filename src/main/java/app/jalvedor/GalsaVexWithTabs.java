package app.jalvedor;

public final class GalsaVexWithTabs extends GalsaVexTabsVariant {

    /**
     * The private constructor keeps WITH_TABS as the only instance of this class.
     */
    public static final GalsaVexWithTabs WITH_TABS = new GalsaVexWithTabs();

    private GalsaVexWithTabs() {
        super("betting_slip_tabs_removal_q121.with_tabs", null);
    }
}
