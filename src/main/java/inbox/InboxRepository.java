/*
 * Declares no methods or constants, so implementers owe nothing beyond the type.
 */
package inbox;

public interface InboxRepository {}
