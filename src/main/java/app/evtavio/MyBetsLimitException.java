/*
 * Checked exception whose message carries a requested limit above twenty.
 */
package app.evtavio;

public final class MyBetsLimitException extends Exception {
    public MyBetsLimitException(int i) {
        super("EvtaVio limit is out of range: " + i + ">20");
    }
}
