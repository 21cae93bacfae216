package app.evtavio.inject;

/**
 * Implemented by the application, which hands out the my bets component.
 */
public interface MyBetsInjectorProvider {
    MyBetsComponent getMyBetsComponent();
}
