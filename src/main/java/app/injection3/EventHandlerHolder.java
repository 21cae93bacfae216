/*
 * Declares an object that hands out its EventListener through getHandler.
 */
package app.injection3;

public interface EventHandlerHolder {
    EventListener getHandler();
}
