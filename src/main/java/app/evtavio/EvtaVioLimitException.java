package app.evtavio;

public final class EvtaVioLimitException extends Exception {
    public EvtaVioLimitException(int i) {
        // The 20 in this message must stay in step with the threshold in
        // EvtaVioMapper.clampToMaximum.
        super("EvtaVio limit is out of range: " + i + ">20");
    }
}
