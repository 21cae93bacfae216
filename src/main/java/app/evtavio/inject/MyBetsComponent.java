/*
 * Hands out the my bets injector, which Kotlin code reads as injector5.
 */
package app.evtavio.inject;

public interface MyBetsComponent {
    MyBetsInjector getInjector5();
}
