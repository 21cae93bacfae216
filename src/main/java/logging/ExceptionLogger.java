/*
 * An empty interface that declares no methods or constants.
 */
package logging;

public interface ExceptionLogger {}
