/*
 * An empty interface; it names no encoding operation.
 */
package encryption;

public interface RsaEncoder {}
