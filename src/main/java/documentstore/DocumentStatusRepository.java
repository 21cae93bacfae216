/*
 * Declares no methods; implementing it costs nothing beyond the type.
 */
package documentstore;

public interface DocumentStatusRepository {}
