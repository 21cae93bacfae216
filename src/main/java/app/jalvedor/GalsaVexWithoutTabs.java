package app.jalvedor;

public final class GalsaVexWithoutTabs extends GalsaVexTabsVariant {

    /**
     * The private constructor keeps WITHOUT_TABS as the only instance of this class.
     */
    public static final GalsaVexWithoutTabs WITHOUT_TABS = new GalsaVexWithoutTabs();

    private GalsaVexWithoutTabs() {
        super("betting_slip_tabs_removal_q121.without_tabs", null);

    }
}
