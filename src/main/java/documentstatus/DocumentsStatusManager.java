/*
 * An interface with no members to implement or call.
 */
package documentstatus;

public interface DocumentsStatusManager {}
