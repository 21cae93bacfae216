package evtavio;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout resource ids that the code reads under readable names.
 */
public final class MyBetsLayoutIds {
    private MyBetsLayoutIds() {
    }

    public static final int BET_REPORT_FOOTER = R.layout.bet_report_footer;
    public static final int EVTAVIO_SINGLE_REPORT = R.layout.evtavio_single_report;
}
