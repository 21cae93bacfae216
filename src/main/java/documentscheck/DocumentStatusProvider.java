/*
 * Declares no members; code can only pass it around by type.
 */
package documentscheck;

public interface DocumentStatusProvider {}
