package evtavio;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout resource ids that the code reads under readable names. Each part adds the
 * members its files use in a block of its own.
 */
public final class MyBetsLayoutIds {
    private MyBetsLayoutIds() {
    }

    // part app-shared
    public static final int BET_REPORT_FOOTER = R.layout.bet_report_footer;
    public static final int EVTAVIO_SINGLE_REPORT = R.layout.evtavio_single_report;
}
