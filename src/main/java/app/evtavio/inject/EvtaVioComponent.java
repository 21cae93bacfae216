package app.evtavio.inject;

/**
 * Callers obtain the EvtaVioInjector only through getInjector5.
 */
public interface EvtaVioComponent {
    EvtaVioInjector getInjector5();
}
