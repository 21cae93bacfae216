/*
 * Interface for an object that hands out a LimitsViewListener on request.
 */
package app.limits.listener;

public interface LimitsListenerProvider {
   LimitsViewListener getListener();
}
