/*
 * Declares nothing, so it serves as a bare type to implement.
 */
package logging;

public interface LogManager {}
