package util;

/**
 * The selections of a placed slip together with the totals computed from them.
 */
public final class SelectionsAndTotals<S, T> {
    public final S selections;
    public final T totals;

    public SelectionsAndTotals(S selections, T totals) {
        this.selections = selections;
        this.totals = totals;
    }
}
