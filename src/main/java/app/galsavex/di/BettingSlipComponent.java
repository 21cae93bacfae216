/*
 * Exposes the betting slip view injector through its one accessor, getInjector4.
 */
package app.galsavex.di;

public interface BettingSlipComponent {

    BettingSlipViewInjector getInjector4();

}
