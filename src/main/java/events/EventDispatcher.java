/*
 * Declares no methods; its only content is the type itself.
 */
package events;

public interface EventDispatcher {}
